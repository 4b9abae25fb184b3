/*
 * Posted task that moves the splash screen on by calling navigateNext.
 */
package com.evravex.mspei.activity;

final class SplashDelayRunnable implements Runnable {

	final CMYSplashActivity activity;

	SplashDelayRunnable(CMYSplashActivity activity) {
		this.activity = activity;

	}

	@Override
	public final void run() {

		activity.navigateNext();
	}

}
