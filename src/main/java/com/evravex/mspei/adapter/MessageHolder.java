/*
 * Caches a message row's content text and type icon views.
 */
package com.evravex.mspei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class MessageHolder {

	/** 内容View */
	public TextView contentView;

	/** 类型图标View */
	public ImageView typeIcon;

}
