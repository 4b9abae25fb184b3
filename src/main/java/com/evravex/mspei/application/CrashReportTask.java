/*
 * Writes the crash's toString text to the debug log under this task's class, off the crashing
 * thread.
 */
package com.evravex.mspei.application;

import com.evravex.mspei.util.DebugLog;

final class CrashReportTask implements Runnable {

	final CrashHandler handler;
	final Throwable throwable;
	
	CrashReportTask(CrashHandler handler, Throwable throwable) {
		this.handler = handler;
		this.throwable = throwable;
	}
	
	@Override
	public final void run() {
		DebugLog.logError(this.getClass(), throwable.toString());
	}
	
}
