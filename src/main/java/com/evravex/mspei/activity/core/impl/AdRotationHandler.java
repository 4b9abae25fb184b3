/*
 * Advances the ad pager one page for each scroll message and wraps past the last ad to the first.
 */
package com.evravex.mspei.activity.core.impl;

import android.os.Handler;
import android.os.Message;

final class AdRotationHandler extends Handler {
	final CMYAdManager adManager;
	
	AdRotationHandler (CMYAdManager adManager) {
		this.adManager = adManager;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case CMYAdManager.scrollMessageWhat:
			if (adManager.ads != null && adManager.ads.size() > 0) {
				int length = adManager.ads.size();
				long now = adManager.viewPager.getCurrentItem();
				// With 3 ads, page 1 goes to 2 and page 2 wraps to 0. The handler does not
				// re-post; the resulting onPageSelected schedules the next step.
				int next = ((int) now + 1 >= length) ? 0 : (int) now + 1;
				adManager.viewPager.setCurrentItem(next, true);
			}
			break;
		}
	}
}
