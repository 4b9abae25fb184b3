package com.evravex.common.util;

/**
 * String checks shared by the library and the app's own StringUtils.
 */
public class BasicStringUtils {

	/**
	 * True for null and for the empty string.
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * True for a "latitude,longitude" pair of numbers within their ranges.
	 */
	public static boolean isValidLocation(String location) {
		if (isEmpty(location)) {
			return false;
		}
		String[] parts = location.split(",");
		if (parts.length != 2) {
			return false;
		}
		try {
			double lat = Double.parseDouble(parts[0].trim());
			double lng = Double.parseDouble(parts[1].trim());
			return Math.abs(lat) <= 90 && Math.abs(lng) <= 180;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
