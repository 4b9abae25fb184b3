/*
 * Default handler for uncaught exceptions. It reports the error to analytics, logs it on a
 * separate thread, waits one second so the log can run, and then ends the process through
 * AppExitManager with type 1.
 */
package com.evravex.mspei.application;

import android.content.Context;

/**
 * 程序异常意外退出捕获
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	private Context context;

	public CrashHandler(Context context) {
		this.context = context;
	}

	@Override
    public final void uncaughtException(final Thread thread, final Throwable ex) {
		com.umeng.analytics.MobclickAgent.reportError(context, ex);
		new Thread(new CrashReportTask(this, ex)).start();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// 退出程序
		AppExitManager.getInstance().exit(1);
	}

}
