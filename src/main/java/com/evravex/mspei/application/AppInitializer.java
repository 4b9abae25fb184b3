/*
 * Startup routine run from the application's onCreate. It applies analytics startup settings,
 * opens the car and account databases, installs CrashHandler for uncaught exceptions, initializes
 * the map SDK, and then runs push setup on a BackgroundInitTask thread. initPushSettings reads the
 * key-value store to set the push quiet hours and tags, writes a default location when none is
 * valid, and settles the stored version code. Only after all of that does it mark initialized,
 * which isInitialized reports.
 */
package com.evravex.mspei.application;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mapapi.SDKInitializer;
import com.evravex.common.cache.KeyValueStore;
import com.evravex.mspei.util.StringUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInitializer {

	public static AtomicBoolean initialized = new AtomicBoolean();
	
	public static void initialize(Application app) {
		// All steps share one try, so an exception at any step skips the rest, including the crash
		// handler and the background push setup.
		try {
			com.umeng.analytics.MobclickAgent.applyStartupSettings();
			CMYApplication.getInstance().getCarQueryDao().open();
			CMYApplication.getInstance().getUserAccountDao().open();
			// 设置Crash捕获
			CrashHandler crashHandler = new CrashHandler(app);
			Thread.setDefaultUncaughtExceptionHandler(crashHandler);
			SDKInitializer.initialize(app);
			new Thread(new BackgroundInitTask(app)).start();
		} catch (Exception e) {
		}
	}
	
	/**
	 * 初始化百度推送设置
	 * 
	 * 1. 设置推送时间段 2. 设置推送的标签 3. 设置经纬度 4. 检查版本号
	 */
	static synchronized void initPushSettings(Application app) {
		KeyValueStore store = CMYApplication.getInstance().getKeyValueStore();
		// 设置推送时间段
		int startHour = 8;
		int startMinute = 30;
		int endHour = 23;
		int endMinute = 0;
		// Stored as "HH:mm-HH:mm", for example "08:30-23:00" for the defaults, or the push
		// settings' no-limit text, which turns the quiet period off (all zeros). A malformed range
		// throws, and initialization stays unfinished.
		String timeLimitStr = store.get("push_time_limit", "");
		if (!TextUtils.isEmpty(timeLimitStr) && !timeLimitStr.contains("-")) {
			startHour = startMinute = endHour = endMinute = 0;
		} else if (!TextUtils.isEmpty(timeLimitStr)) {
			String[] times = timeLimitStr.split("-");
			String beginStr = times[0];
			String endStr = times[1];
			startHour = Integer.valueOf(beginStr.split(":")[0]);
			startMinute = Integer.valueOf(beginStr.split(":")[1]);
			endHour = Integer.valueOf(endStr.split(":")[0]);
			endMinute = Integer.valueOf(endStr.split(":")[1]);
		}
		// The end time is passed before the start time, so the defaults request quiet from 23:00
		// to 08:30.
		PushManager.setNoDisturbMode(app, endHour, endMinute, startHour, startMinute);
		// 设置开启的推送消息类型
		String operateTagStr = store.get("push_tag_del", "");
		String pushTagStr = store.get("push_tag_add",
				"push_msg_sys, push_msg_huodong,push_msg_check, push_msg_coupon,push_msg_insurance,push_msg_illegal");
		// Tags from push_tag_add are registered first, and then tags from push_tag_del are
		// removed.
		List<String> pushlist = StringUtils.splitToList(pushTagStr);
		List<String> operatelist = StringUtils.splitToList(operateTagStr);
		PushManager.setTags(app, pushlist);
		PushManager.delTags(app, operatelist);
		
		Object location = store.get("location", "");
		// 无有效经纬度时写入默认值
		if (location != null) {
			if (!StringUtils.isValidLocation((String) location)) {
				store.put("location","30.315138,120.265081");
			}
		} else {
			store.put("location","30.315138,120.265081");
		}
		
		// 获取升级信息
		if(store.get("need_check", true)){
			try{
				Object currentVersionCode = store.get("app_versioncode", 0);
				if(currentVersionCode!=null){
					String currentVersion=currentVersionCode.toString();
					store.remove("app_versioncode");
					store.put("app_versioncode", Integer.valueOf(currentVersion).intValue());
					store.put("need_check", false);
		        }else{
					if(store.get("app_versioncode", 0) instanceof Integer){
						store.put("need_check", false);
					}
				}
		   }catch(Exception e){
			   store.put("need_check", false);
		   }
		}
		
		// Reached only when every step above succeeded, so isInitialized stays false after any
		// failure.
		initialized.set(true);
	}
	
	public static boolean isInitialized() {
		return initialized.get();
	}
	
}
