package com.evravex.common.util;

import android.content.Context;

import com.evravex.common.application.LXApplication;

import java.io.File;

/**
 * The app's folders: on external storage when it is there, else in internal storage. Each folder
 * is created when asked for.
 */
public class StorageUtils {

	/**
	 * The app's storage folder; its downloads and photos are folders in it.
	 */
	public static File getStorageDir() {
		Context context = LXApplication.getInstance();
		File dir = context.getExternalFilesDir(null);
		return dir != null ? dir : context.getFilesDir();
	}

	public static String getRootPath() {
		return getStorageDir().getPath();
	}

	public static File getDownloadDir() {
		return folder(getStorageDir(), "download");
	}

	public static String getDownloadPath() {
		return getDownloadDir().getPath();
	}

	public static File getPhotoDir() {
		return folder(getStorageDir(), "photo");
	}

	public static File getCacheDir() {
		Context context = LXApplication.getInstance();
		File dir = context.getExternalCacheDir();
		return dir != null ? dir : context.getCacheDir();
	}

	public static String getCachePath() {
		return getCacheDir().getPath();
	}

	/**
	 * The external files folder's path, or "" without external storage.
	 */
	public static String getExternalFilesPath() {
		File dir = LXApplication.getInstance().getExternalFilesDir(null);
		return dir == null ? "" : dir.getPath();
	}

	/**
	 * The external cache folder's path, or "" without external storage.
	 */
	public static String getExternalCachePath() {
		File dir = LXApplication.getInstance().getExternalCacheDir();
		return dir == null ? "" : dir.getPath();
	}

	private static File folder(File parent, String name) {
		File dir = new File(parent, name);
		dir.mkdirs();
		return dir;
	}
}
