package com.evravex.common.util;

import com.evravex.common.application.LXApplication;

import java.io.File;

/**
 * StorageUtils' folders as paths.
 */
public final class StorageUtils2 {

	public static String getStorageDir() {
		return StorageUtils.getRootPath();
	}

	public static String getDownloadPath() {
		return StorageUtils.getDownloadDir().getPath();
	}

	/**
	 * The external files folder's path, or "" without external storage.
	 */
	public static String getExternalFilesPath() {
		File dir = LXApplication.getInstance().getExternalFilesDir(null);
		return dir == null ? "" : dir.getPath();
	}

	public static String getTempDir() {
		return StorageUtils.getCacheDir().getPath();
	}
}
