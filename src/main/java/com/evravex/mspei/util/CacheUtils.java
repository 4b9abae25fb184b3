package com.evravex.mspei.util;

import android.content.Context;

import java.io.File;

public final class CacheUtils {

	/**
	 * Empties the app's external cache folder, whose size the settings screen shows.
	 */
	public static void clearCache(Context context) {
		deleteContents(context.getExternalCacheDir());
	}

	private static void deleteContents(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files != null) {
			for (File child : files) {
				deleteContents(child);
				child.delete();
			}
		}
	}
}
