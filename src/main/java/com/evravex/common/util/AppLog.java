/*
 * Sends messages to android.util.Log under one tag or a caller's class name; each public method
 * fixes a level, and print drops those below logLevel.
 */
package com.evravex.common.util;

import android.util.Log;

/**
 * The app's log. Messages below logLevel (android.util.Log levels) are dropped.
 */
public class AppLog {

	private static final String TAG = "AppLog";

	protected static int logLevel = Log.VERBOSE;

	public static void log(String message) {
		print(Log.VERBOSE, TAG, message);
	}

	public static void log(String message, Throwable error) {
		// Error level, with the throwable's stack trace on the lines after the message.
		print(Log.ERROR, TAG, message + '\n' + Log.getStackTraceString(error));
	}

	public static void debug(String message) {
		print(Log.DEBUG, TAG, message);
	}

	public static void info(String message) {
		print(Log.INFO, TAG, message);
	}

	public static void logError(String message) {
		print(Log.ERROR, TAG, message);
	}

	public static void logError(Class<?> source, String message) {
		print(Log.ERROR, source.getSimpleName(), message);
	}

	private static void print(int level, String tag, String message) {
		if (level >= logLevel) {
			// A null message is printed as "null".
			Log.println(level, tag, String.valueOf(message));
		}
	}
}
