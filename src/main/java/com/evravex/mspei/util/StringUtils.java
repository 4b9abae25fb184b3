package com.evravex.mspei.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.evravex.common.util.BasicStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 字符串工具类
 */
public final class StringUtils extends BasicStringUtils {
	public static String removeLastChar(String urlString) {
		// Throws on a null or empty string, because substring would be given an end of -1.
		return urlString.substring(0, urlString.length() - 1);
	}

	public static List<String> splitToList(String str) {
		List<String> rtnList = new ArrayList<String>();
		// A null or empty input gives an empty list. split drops trailing empty parts, so "a,,b,"
		// gives [a, "", b]. Blanks around an entry are dropped: "a, b" gives [a, b].
		if (TextUtils.isEmpty(str)) {
			return rtnList;
		}
		String[] strs = str.split(",");
		for (int i = 0; i < strs.length; i++) {
			rtnList.add(strs[i].trim());
		}
		return rtnList;
	}

	/**
	 * 构造多色的字体.
	 * 
	 * @param constStr
	 *            原始的字符串
	 * @param colorList
	 *            每段字符串分别所对应颜色的列表
	 * @param spanMap
	 *            要加颜色的字段开始和结束位置
	 */
	public static SpannableStringBuilder buildColorSpans(String constStr, List<Integer> colorList, Map<Integer, Integer> spanMap) {
		SpannableStringBuilder rtnStrBuider = new SpannableStringBuilder(constStr);
		List<Integer> startList = new ArrayList<Integer>();
		List<Integer> endList = new ArrayList<Integer>();
		// Starts and ends are paired in the map's iteration order. Pass an ordered map if colors
		// must line up with spans.
		for (Integer key : spanMap.keySet()) {
			startList.add(key);
			endList.add(spanMap.get(key));
		}

		for (int i = 0; i < spanMap.size(); i++) {
			ForegroundColorSpan foregroundSpan = null;
			// A single color applies to every span. Otherwise colorList needs at least
			// spanMap.size() entries.
			if (colorList.size() == 1) {
				foregroundSpan = new ForegroundColorSpan(colorList.get(0));
			} else {
				foregroundSpan = new ForegroundColorSpan(colorList.get(i));
			}

			rtnStrBuider.setSpan(foregroundSpan, startList.get(i), endList.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return rtnStrBuider;
	}

	public static boolean isNotEmpty(String val) {
		return !isEmpty(val);
	}
}
