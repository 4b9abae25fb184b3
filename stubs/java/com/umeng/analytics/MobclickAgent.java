// Stand-in for the Umeng analytics agent, for this project (an analytics service, not rebuilt):
// the calls do nothing but keep reported errors in errors. reportError and onKillProcess are the
// SDK's names; applyStartupSettings and startSession are this project's names for the two calls
// whose SDK names are not known here.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {

	public static final List<Throwable> errors = new ArrayList<Throwable>();

	private MobclickAgent() {
	}

	/** The start-up setting, applied when the app starts. */
	public static synchronized void applyStartupSettings() {
	}

	public static synchronized void reportError(Context context, Throwable error) {
		errors.add(error);
	}

	/** The session start, from the splash screen. */
	public static synchronized void startSession(Context context) {
	}

	/** Called just before the app ends its process. */
	public static synchronized void onKillProcess(Context context) {
	}
}
