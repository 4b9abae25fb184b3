/*
 * Adds the negation of the inherited isEmpty check to BasicStringUtils.
 */
package com.evravex.common.util;

public class StringUtils extends BasicStringUtils {

	public static boolean isNotEmpty(String value) {
		return !isEmpty(value);
	}
}
