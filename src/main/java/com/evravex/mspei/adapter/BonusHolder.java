package com.evravex.mspei.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a bonus row's container, title and check icon views so they are looked up once per
 * inflated row.
 */
public final class BonusHolder {

	/** 是否选择View */
	public ImageView checkIcon;
	/** Item布局View */
	public RelativeLayout rowLayout;
	/** 标题View */
	public TextView titleView;

}
