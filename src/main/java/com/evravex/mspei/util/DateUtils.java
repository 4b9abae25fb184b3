/*
 * Formatting and comparison helpers for yyyy-MM-dd style strings, using the default locale and
 * time zone. Bad input is swallowed: the formatters give an empty string, the comparison gives
 * false, and the three-day helper falls back to today.
 */
package com.evravex.mspei.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public final class DateUtils extends com.evravex.common.util.DateUtils {
	
	public static String formatDate(String timeStr) {
		String date = "";
		if (StringUtils.isEmpty(timeStr)) {
		} else {
			try {
				// Input is in seconds, so "86400" becomes 86,400,000 ms, one day after the epoch.
				// A non-numeric string gives an empty result.
				long timeLong = Long.parseLong(timeStr) * 1000l;
				date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeLong));
			} catch (Exception e) {
			}
		}
		
		return date;
	}
	
	public static String formatDateTime(String timeStr) {
		String date = "";
		if (StringUtils.isEmpty(timeStr)) {
		} else {
			try {
				long timeLong = Long.parseLong(timeStr) * 1000l;
				date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeLong));
			} catch (Exception e) {
			}
		}
		return date;
	}
	
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
	
	/**
	 * 判断某个日期是否小于另一个日期,格式为yyyy-MM-dd
	 */
	public static boolean isDateBefore(String dateStr, String after) {
		boolean result = false;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try {
			Date date = df.parse(dateStr);
			Date afterDate = df.parse(after);
			// Only a strictly earlier date returns true. Equal dates and unparsable input return
			// false.
			if (date.getTime() <= afterDate.getTime()) {
				if (date.getTime() < afterDate.getTime()) {
					result = true;
				}
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据指定日期获取三天后的日期，为空时以今天为准
	 */
	public static String getDateAfterThreeDays(String date) {
		
		if(TextUtils.isEmpty(date)) {
			date = getToday();
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(dateFormat.parse(date));
			// Calendar is lenient by default, so day 30 plus 3 in a 31-day month rolls into day 2
			// of the next month. If parsing fails, this step is skipped and today's date is
			// returned.
			calendar.set(Calendar.DATE, calendar.get(Calendar.DAY_OF_MONTH)+3);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
	}
	
}
