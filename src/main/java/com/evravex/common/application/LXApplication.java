/*
 * Application subclass that serves as a global access point. onCreate stores the instance in a
 * static field and runs ApplicationInitializer. Each getter creates its default implementation on
 * first request and returns the same object afterwards. getInstance returns null until onCreate
 * has run.
 */
package com.evravex.common.application;

import android.app.Application;

import com.evravex.common.cache.ImageCache;
import com.evravex.common.cache.KeyValueStore;
import com.evravex.common.cache.ObjectCache;
import com.evravex.common.cache.NetworkState;
import com.evravex.common.cache.impl.DefaultNetworkState;
import com.evravex.common.cache.impl.DefaultImageCache;
import com.evravex.common.cache.impl.DefaultKeyValueStore;
import com.evravex.common.cache.impl.DefaultObjectCache;
import com.ralvotro.multiphotopicker.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class LXApplication extends Application{
	private static LXApplication instance;
	private ObjectCache objectCache;
	private KeyValueStore keyValueStore;
	private NetworkState networkState;
	private ImageCache imageCache;
	/**
	 * The same list object is returned to every caller, so changes made through getSelectedPhotos
	 * are shared. addSelectedPhoto appends without checking for duplicates.
	 */
	private List<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();

	public static LXApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// instance is set before initialize, so code reached during initialization can already
		// call getInstance.
		instance = this;
		ApplicationInitializer.initialize(this);
	}
	
	public final void addSelectedPhoto(PhotoItem photoItem){
		selectedPhotos.add(photoItem);
	}
	
	public final List<PhotoItem> getSelectedPhotos(){
		return selectedPhotos;
	}
	
	public final ObjectCache getObjectCache() {
		if (objectCache == null)
			objectCache = new DefaultObjectCache();
		return objectCache;
	}

	/**
	 * 缓存数据存取
	 */
	public final KeyValueStore getKeyValueStore() {
		if (keyValueStore == null)
			keyValueStore = new DefaultKeyValueStore(instance);
		return keyValueStore;
	}
	
	/**
	 * 获取网络状态
	 */
	public NetworkState getNetworkState() {
		if (networkState == null)
			networkState = new DefaultNetworkState(instance);
		return networkState;
	}

	/**
	 * 图片加载工具类
	 */
	public final ImageCache getImageCache() {
		if (imageCache == null)
			imageCache = new DefaultImageCache(instance);
		return imageCache;
	}
}
