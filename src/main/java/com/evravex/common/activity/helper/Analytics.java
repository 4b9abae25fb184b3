package com.evravex.common.activity.helper;

import android.content.Context;

import com.evravex.common.application.LXApplication;
import com.evravex.common.util.AppLog;
import com.umeng.analytics.MobclickAgent;

/**
 * The screens' analytics hooks. The analytics service is a stand-in (Umeng's MobclickAgent, not
 * rebuilt): page and click events are logged, and reported errors go to it.
 */
public final class Analytics {

	/**
	 * When the current screen was created.
	 */
	public static long startTime;

	public static void onCreate(Context context) {
		page("create", context);
	}

	public static void onResume(Context context) {
		page("resume", context);
	}

	public static void onPause(Context context) {
		page("pause", context);
	}

	public static void onDestroy(Context context) {
		page("destroy", context);
	}

	public static void onEvent(Context context, String eventId) {
		AppLog.debug("analytics event " + eventId);
	}

	public static void trackEvent(Context context, String eventId) {
		onEvent(context, eventId);
	}

	public static void record(Context context, String url) {
		onEvent(context, "page " + url);
	}

	public static void report(String message) {
		MobclickAgent.reportError(LXApplication.getInstance(), new Exception(message));
	}

	private static void page(String event, Context context) {
		AppLog.debug("analytics " + event + " " + context.getClass().getSimpleName());
	}
}
