/*
 * Date picker built from three wheels (year, month, day) whose ranges and start positions come
 * from intent extras and today's date. initWheels fills wheelData and then calls super.initWheels.
 * onWheelChange resizes the day wheel when the year or month changes. onActionRightClick checks
 * the chosen date against today and the optional minimum year, then returns it as yyyy-MM-dd under
 * key_intent_date. Wheel indexes are offsets: the year is the index plus minYear, and the month
 * and day are the index plus one.
 */
package com.evravex.common.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.evravex.common.util.DateUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.wheel.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 任意日期选择
 */
public class SelectNormalDateActivity extends BasePopDateActivity {

	/**
	 * Each launch starts from these; key_intent_year sets minYear for that launch only.
	 */
	private int minYear = 1900;
	private int maxYear = 2050;
	private String yearArg = "";
	/**
	 * Set from the key_intent_before extra when present.
	 */
	private boolean beforeToday = true; // true:选择时间在今天之前。false:选择时间在今天之后

	/**
	 * Month numbers are unpadded strings, matched against String.valueOf of a 1-based month;
	 * February is the month that falls through both lists.
	 */
	private  List<String> monthsWith31Days = Arrays.asList("1","3","5","7","8","10","12");
	
	private  List<String> monthsWith30Days = Arrays.asList("4","6","9","11");
	
	private boolean includeTime;

	@Override
	protected final void initWheels() {
		if(getIntent().hasExtra("key_intent_before")){
			beforeToday = getIntent().getExtras().getBoolean("key_intent_before");
		}
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DATE);
		// Before today the year wheel ends at the current year; after today it runs to maxYear.
		if(beforeToday){
			maxYear = year;
		}
		// 如果有传入参数date则显示该日期。
		if (getIntent().hasExtra("key_intent_date")) {
			// The value must have at least three dash-separated numeric parts. For example,
			// "2024-03-05" gives year 2024, month 3 and day 5, because Integer.valueOf drops the
			// leading zero.
			String date = getIntent().getExtras().get("key_intent_date").toString();
			if (!TextUtils.isEmpty(date)) {
				String arr[] = date.split("-");
				year = Integer.valueOf(arr[0]);
				month = Integer.valueOf(arr[1]);
				day = Integer.valueOf(arr[2]);
			}
		}
		if(getIntent().hasExtra("key_intent_year")){
			yearArg = getIntent().getExtras().get("key_intent_year").toString();
			// A non-numeric key_intent_year throws NumberFormatException here.
			minYear = Integer.valueOf(yearArg);
		}
		
		Object monthObj [];
		// February uses the Gregorian leap rule: 2024 and 2000 give 29 days, and 1900 gives 28.
		if(monthsWith31Days.contains(String.valueOf(month))){
			monthObj = new Object[] {1, 31, dayFormat, day - 1};
		}else if(monthsWith30Days.contains(String.valueOf(month))){
			monthObj = new Object[] {1, 30, dayFormat, day - 1};
		}else {
			if ((year % 4 == 0 && year % 100 != 0) ||(year%400 == 0)){
				monthObj = new Object[] {1, 29, dayFormat, day - 1};
			}else{
				monthObj = new Object[] {1, 28, dayFormat, day - 1};
			}
		}
		// Each row is {min, max, format, start index}. For example, with minYear 2000 and year
		// 2024 the year wheel starts at index 24, and month 3 starts at index 2.
		Object[][] data = { { minYear, maxYear, yearFormat, year - minYear },
				{ 1, 12, monthFormat, month -1 },
				monthObj };
		wheelData = data;
		super.initWheels();
	}

	@Override
	public final void onActionRightClick() {
		super.onActionRightClick();
		String todayStr = DateUtils.currentDate();
		// A result of -1 is treated as the selected date lying after today. With beforeToday that
		// result is rejected; otherwise any other result is rejected.
		int todayResult = DateUtils.compareDates(todayStr, formatSelectedDate());
		int currYearResult = DateUtils.getYear(formatSelectedDate(), "yyyy");
		if(beforeToday){//选择时间在今天之前。
			if(todayResult == -1){
				StringBuilder message = new StringBuilder("选择日期不能超过");
				message.append(todayStr);
				ToastHelper.getInstance().show(message.toString());
				return;
			}
		}else{
			if(todayResult != -1){
				StringBuilder message = new StringBuilder("选择日期不能在");
				message.append(todayStr);
				message.append("之前");
				ToastHelper.getInstance().show(message.toString());
				return;
			}
		}
		// yearArg is only non-empty when key_intent_year was passed. A selected year below it is
		// rejected, and a parse failure shows a toast and closes the screen without setting a
		// result.
		if(!StringUtils.isEmpty(yearArg)){
			try{
				int cardYear = Integer.parseInt(yearArg);
				if(currYearResult < cardYear){
					StringBuilder message = new StringBuilder("选择日期不能在");
					message.append(yearArg);
					message.append("之前");
					ToastHelper.getInstance().show(message.toString());
					return;
				}
			}catch(Exception e){
				ToastHelper.getInstance().show("程序异常，返回后重新选择~");
				finish();
				return;
			}
		}
		Intent intent = new Intent();
		intent.putExtra("key_intent_date", formatSelectedDate());
		setResult(RESULT_OK, intent);
		finish();
	}

	private String formatSelectedDate() {
		StringBuffer buffer = new StringBuffer();
		String monthStr = "";
		// Month and day get one added and the year gets minYear added, reversing the offsets used
		// in initWheels. For example, 124 gives 2024.
		int monthInt = wheels[1].getCurrentItem() + 1;
		// Zero-pads to two digits, so month 3 becomes "03".
		if (monthInt < 10) {
			monthStr = "0" + monthInt;
		} else {
			monthStr = monthInt + "";
		}
		String dayStr = "";
		int dayInt = wheels[2].getCurrentItem() + 1;
		if (dayInt < 10)
			dayStr = "0" + dayInt;
		else
			dayStr = dayInt + "";
		if(!includeTime){
			buffer.append(wheels[0].getCurrentItem() + minYear)
			.append("-").append(monthStr).append("-").append(dayStr);
		}else{
			buffer.append(wheels[0].getCurrentItem() + minYear)
			.append("-").append(monthStr).append("-").append(dayStr);
		}
		
		return buffer.toString();
	}

	@Override
	public final void onWheelChange(WheelView wheel, int value) {
		// Only February's length depends on the year, so a year change can move the day wheel
		// between 28 and 29 days; startMonth is really the first day.
		if (wheel == wheels[0]) {
			int startMonth = 1;
			int i;
			int year = minYear + value;
			if(monthsWith31Days.contains(String.valueOf(wheels[1].getCurrentItem() + 1))){
				i = 31;
			}else if(monthsWith30Days.contains(String.valueOf(wheels[1].getCurrentItem() + 1))){
				i = 30;
			}else {
				if ((year % 4 == 0 && year % 100 != 0) ||
						(year%400 == 0)){
					i = 29;
				}else{
					i = 28;
				}
			}
			setWheelRange(2, startMonth, i, dayFormat);
			
		} else if (wheel == wheels[1]) {
			int endDay = 31;
			int startDay = 1;
			if(monthsWith31Days.contains(String.valueOf((value + 1)))){
				endDay = 31;
			}else if(monthsWith30Days.contains(String.valueOf((value + 1)))){
				endDay = 30;
			}else {
				// The leap test here uses the year currently shown on wheel 0.
				if (((minYear + wheels[0].getCurrentItem()) % 4 == 0 && (minYear + wheels[0].getCurrentItem())
						% 100 != 0)
						|| ((minYear + wheels[0].getCurrentItem()) % 400 == 0))
					endDay = 29;
				else
					endDay = 28;
			}
			setWheelRange(2, startDay, endDay, dayFormat);
		}
	}
}
