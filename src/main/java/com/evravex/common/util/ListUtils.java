package com.evravex.common.util;

import java.util.List;

public final class ListUtils {

	/**
	 * Joins the items into one string: a JSON array of the beans, by their public fields.
	 */
	public static String join(List<?> items) {
		return JsonUtils.toJson(items);
	}
}
