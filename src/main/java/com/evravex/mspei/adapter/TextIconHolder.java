package com.evravex.mspei.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 文字图标Holder
 * 
 * 
 * @see BaseListAdapter
 */
public class TextIconHolder {
	/** 根布局View */
	public RelativeLayout rootLayout;

	/** 文字View */
	public TextView textView;

	/** 图标View */
	public ImageView iconView;


}
