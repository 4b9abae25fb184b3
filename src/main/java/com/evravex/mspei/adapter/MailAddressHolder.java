/*
 * Caches an address row's check icon and detail text views for reuse when the row is recycled.
 */
package com.evravex.mspei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class MailAddressHolder {

	/** 是否选择View */
	public ImageView checkIcon;

	/** 详情View */
	public TextView detailView;

}
