package com.evravex.common.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;

/**
 * Images are looked up by a string key.
 */
public interface ImageCache {
	
	void display(String key, ImageView view);

	/**
	 * 获得图片对象
	 * @param key
	 */
	Bitmap getBitmap(String key);
	
	/**
	 * 获得图片文件
	 * @param key
	 */
	File getFile(String key);
	
	/**
	 * 清除缓存
	 */
	void clear();
}
