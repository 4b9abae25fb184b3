package com.evravex.mspei.util;

import java.io.File;

public final class FileUtils {

	/**
	 * The size in bytes of a file, or of all files under a folder.
	 */
	public static double getFolderSize(File file) {
		if (!file.isDirectory()) {
			return file.length();
		}
		double size = 0;
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				size += getFolderSize(child);
			}
		}
		return size;
	}
}
