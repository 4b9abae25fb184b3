package com.evravex.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text: "yyyy-MM-dd", optionally followed by " HH:mm".
 */
public class DateUtils {

	private static final String DATE = "yyyy-MM-dd";
	private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

	/**
	 * Now, as the "last updated" label of a refreshed list.
	 */
	public static String getCurrentTime() {
		return format(new Date(), "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * Today as yyyy-MM-dd.
	 */
	public static String currentDate() {
		return format(new Date(), DATE);
	}

	/**
	 * -1 when a is before b, 0 on the same day, 1 when a is after b.
	 */
	public static int compareDates(String a, String b) {
		return Integer.signum(parse(a).compareTo(parse(b)));
	}

	/**
	 * The year of a date read with the given pattern, which may cover only its start ("yyyy").
	 */
	public static int getYear(String date, String pattern) {
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * The date (now when empty or unreadable) moved by amount units: unit 0 days, 1 years,
	 * 2 months; backwards when before is true.
	 */
	public static Calendar getOffsetCalendar(String date, int amount, int unit, boolean before) {
		Calendar calendar = Calendar.getInstance();
		if (!StringUtils.isEmpty(date)) {
			calendar.setTime(parse(date));
		}
		int field = unit == 1 ? Calendar.YEAR : unit == 2 ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
		calendar.add(field, before ? -amount : amount);
		return calendar;
	}

	private static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}

	/**
	 * Reads "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; anything else reads as now.
	 */
	private static Date parse(String date) {
		for (String pattern : new String[] { DATE_TIME, DATE }) {
			try {
				return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return new Date();
	}
}
