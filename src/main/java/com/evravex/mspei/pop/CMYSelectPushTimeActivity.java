/*
 * Picks a push time window on four wheels: start hour, start minute, end hour and end minute.
 * initViews seeds them from the "key_intent_time" extra, or from 08:30 to 23:00 when no range is
 * given. onActionRightClick returns the window as "HH:mm-HH:mm" in "key_intent_date" only when the
 * start is strictly before the end. Otherwise it shows a toast and the picker stays open.
 */
package com.evravex.mspei.pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;

public class CMYSelectPushTimeActivity extends CMYBasePopDateActivity{

	private static int minHour=0;
	
	private static int maxHour=23;
	
	private static int minMinute=0;
	
	private static int maxMinute=59;
	
	@Override
	public final void initViews() {
		int startHour = 8;
		int startMinute = 30;
		int endHour = 23;
		int endMinute = 0;
		// The no-limit text (push_no_limit) is no range: the wheels keep their defaults.
		if(getIntent().hasExtra("key_intent_time") && getIntent().getStringExtra("key_intent_time").contains("-")){
			Bundle bundle = getIntent().getExtras();
			String timeRange = bundle.getString("key_intent_time");
			// Expects "H:mm-H:mm", so "08:30-22:00" gives a start of 8:30 and an end of 22:00.
			// Each part must hold two numbers, or the indexing or Integer.valueOf throws.
			String[] rangeParts = timeRange.split("-");
			String startTimeInfo = rangeParts[0];
			String overTimeInfo = rangeParts[1];
			String[] startTimeSet = startTimeInfo.split(":");
			String[] overTimeSet = overTimeInfo.split(":");
			startHour=Integer.valueOf(startTimeSet[0]);
			startMinute=Integer.valueOf(startTimeSet[1]);
			endHour=Integer.valueOf(overTimeSet[0]);
			endMinute=Integer.valueOf(overTimeSet[1]);
		}
		options = new Object[][]{//1=minvalue,2=maxvalue,3=fmt,4=defalt select item
			new Object[]{minHour,maxHour,hourFormat,startHour},
			new Object[]{minMinute,maxMinute,minuteFormat,startMinute},
			new Object[]{minHour,maxHour,hourFormat,endHour},
			new Object[]{minMinute,maxMinute,minuteFormat,endMinute}
		};
		// The base passes element 3 of each row to setCurrentItem, so for 8:30 the first two
		// wheels start at positions 8 and 30.
		super.initViews();
	}

	@Override
	public final void onActionRightClick() {
		super.onActionRightClick();
		String startTimeStr = this.startTime();
		String overTimeStr = this.endTime();
		// Both strings are zero-padded "HH:mm", so string order matches time order: "08:30" sorts
		// before "23:00". Equal times are rejected as well.
		if(startTimeStr.compareTo(overTimeStr)>=0){
			ToastHelper.getInstance().show(R.string.selected_timer_wrong);
		}else{
			Intent intent = new Intent();
			intent.putExtra("key_intent_date",startTimeStr + "-" + overTimeStr);
			this.setResult(Activity.RESULT_OK, intent);
			finish();
		}	
	}
	
	private String startTime(){
		StringBuffer buffer = new StringBuffer();
		int hour = wheels[0].getCurrentItem();
		int minute = wheels[1].getCurrentItem();
		// The wheel positions are used directly as the hour and minute, and values below 10 get a
		// leading zero, so 9 and 5 become "09:05".
		buffer.append(String.valueOf(hour > 9 ? hour:"0"+hour)).append(":").append(minute>9?minute:"0"+minute);
		return buffer.toString();
	}
	
	private String endTime(){
		StringBuffer buffer = new StringBuffer();
		int hour = wheels[2].getCurrentItem();
		int minute = wheels[3].getCurrentItem();
		buffer.append(String.valueOf(hour > 9 ? hour:"0"+hour)).append(":").append(minute>9?minute:"0"+minute);
		return buffer.toString();
	}
}
