/*
 * Lenient integer parsing that returns 0 instead of throwing.
 */
package com.evravex.mspei.util;

import com.evravex.common.util.DeviceUtils;

public final class NumberUtils extends DeviceUtils {

	/**
	 * 安全的转换为int,默认为0
	 * @param str String
	 * @return int
	 */
	public static int parseIntSafe(String str) {
		int num = 0;
		try {
			// Dots and spaces are removed first, so " 1 200 " gives 1200 and "3.5" gives 35; null
			// or non-numeric input gives 0.
			str = str.trim();
			str = str.replace(".", "");
			str = str.replace(" ", "");
			num = Integer.parseInt(str);
		} catch (Exception e) {
		}

		return num;
	}

}
