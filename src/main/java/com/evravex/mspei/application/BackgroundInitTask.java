/*
 * Runs push setup off the main thread and discards any exception it throws.
 */
package com.evravex.mspei.application;

import android.app.Application;

final class BackgroundInitTask implements Runnable {

	final Application application;
	
	BackgroundInitTask(Application app) {
		this.application = app;
	}
	
	@Override
	public final void run() {
		try {
		    AppInitializer.initPushSettings(application);
		} catch (Exception e) {
		}
	}
	
}
