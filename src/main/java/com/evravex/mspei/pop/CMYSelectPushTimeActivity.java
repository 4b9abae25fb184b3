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
	public final void refreshEmptyState() {
		int defaultTimeSet1With = 8;
		int defaultTimeSet1Height = 30;
		int defaultTimeSet2With = 23;
		int defaultTimeSet2Height = 0;
		// The no-limit text (push_no_limit) is no range: the wheels keep their defaults.
		if(getIntent().hasExtra("key_intent_time") && getIntent().getStringExtra("key_intent_time").contains("-")){
			Bundle bundle = getIntent().getExtras();
			String startLine = bundle.getString("key_intent_time");
			String[] startLineSet = startLine.split("-");
			String startTimeInfo = startLineSet[0];
			String overTimeInfo = startLineSet[1];
			String[] startTimeSet = startTimeInfo.split(":");
			String[] overTimeSet = overTimeInfo.split(":");
			defaultTimeSet1With=Integer.valueOf(startTimeSet[0]);
			defaultTimeSet1Height=Integer.valueOf(startTimeSet[1]);
			defaultTimeSet2With=Integer.valueOf(overTimeSet[0]);
			defaultTimeSet2Height=Integer.valueOf(overTimeSet[1]);
		}
		options = new Object[][]{//1=minvalue,2=maxvalue,3=fmt,4=defalt select item
			new Object[]{minHour,maxHour,hourFormat,defaultTimeSet1With},
			new Object[]{minMinute,maxMinute,minuteFormat,defaultTimeSet1Height},
			new Object[]{minHour,maxHour,hourFormat,defaultTimeSet2With},
			new Object[]{minMinute,maxMinute,minuteFormat,defaultTimeSet2Height}
		};
		super.refreshEmptyState();
	}

	@Override
	public final void onActionRightClick() {
		super.onActionRightClick();
		String startTimeStr = this.startTime();
		String overTimeStr = this.endTime();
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
