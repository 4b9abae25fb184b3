/*
 * Startup setup called from LXApplication.onCreate. It hands the application to ToastHelper and
 * configures the process-wide ImageLoader singleton.
 */
package com.evravex.common.application;

import android.app.Application;

import com.evravex.common.view.ToastHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class ApplicationInitializer {

	/**
	 * Initializes the toast helper and the image loader.
	 */
	public static void initialize(Application application) {
		ToastHelper.init(application);
		
		configureImageLoader(application);
	}
	
	private synchronized static void configureImageLoader(Application application) {
		// Keeps one size per image in memory and uses a weak-reference memory cache, so entries
		// can be reclaimed under memory pressure. Disk cache file names are MD5 hashes of the
		// keys, and tasks run LIFO, so the most recent requests load first.
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(application)
		        .denyCacheImageMultipleSizesInMemory()
		        .memoryCache(new WeakMemoryCache())
		        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
		        .tasksProcessingOrder(QueueProcessingType.LIFO)
		        .build();
		
		// ImageLoader is a singleton, and this init applies the configuration to every later use
		// of getInstance.
		ImageLoader.getInstance().init(configuration);
	}
}
