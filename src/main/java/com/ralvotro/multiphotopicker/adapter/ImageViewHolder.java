/*
 * Caches a cell's three child views so reused cells skip findViewById lookups.
 */
package com.ralvotro.multiphotopicker.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 图片选择器列表项
 * 
 */
final class ImageViewHolder {
	ImageView image;
	ImageView selectedTag;
	TextView selectedBg;
}
