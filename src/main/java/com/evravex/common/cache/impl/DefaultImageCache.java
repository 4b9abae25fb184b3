package com.evravex.common.cache.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.evravex.common.cache.ImageCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.List;

/**
 * Images by URL through universal-image-loader, as ApplicationInitializer configures it; shown
 * images are kept in its memory and disk caches, where getBitmap and getFile find them.
 */
public final class DefaultImageCache implements ImageCache {

	private final DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
			.cacheOnDisk(true).build();

	/**
	 * @param context the application, whose start configured the loader
	 */
	public DefaultImageCache(Context context) {
	}

	@Override
	public void display(String key, ImageView view) {
		ImageLoader.getInstance().displayImage(key, view, options);
	}

	@Override
	public Bitmap getBitmap(String key) {
		List<Bitmap> cached = MemoryCacheUtils.findCachedBitmapsForImageUri(key, ImageLoader.getInstance().getMemoryCache());
		if (!cached.isEmpty()) {
			return cached.get(0);
		}
		File file = getFile(key);
		return file == null ? null : BitmapFactory.decodeFile(file.getPath());
	}

	@Override
	public File getFile(String key) {
		File file = ImageLoader.getInstance().getDiskCache().get(key);
		return file != null && file.exists() ? file : null;
	}

	@Override
	public void clear() {
		ImageLoader.getInstance().clearMemoryCache();
	}
}
