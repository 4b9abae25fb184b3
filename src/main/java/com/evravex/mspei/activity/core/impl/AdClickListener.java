/*
 * Handles a tap on a banner image. It opens the ad's redirect URL in CMYWebActivity, cancels the
 * pending auto-rotation message and logs an analytics event named from the ad id.
 */
package com.evravex.mspei.activity.core.impl;

import android.content.Intent;
import android.view.View;

import com.evravex.common.activity.helper.Analytics;
import com.evravex.mspei.activity.CMYWebActivity;
import com.evravex.mspei.util.StringUtils;

final class AdClickListener implements View.OnClickListener {
	final CMYAdManager adManager;
	final String url;
	final String adId;

	AdClickListener(CMYAdManager adManager, String url, String adId) {
		this.adManager = adManager;
		this.url = url;
		this.adId = adId;
	}

	@Override
	public final void onClick(View v) {
		// A null or empty URL makes the tap a no-op: nothing opens, rotation continues and no
		// event is logged.
		if (StringUtils.isNotEmpty(url)) {
			Intent intent = new Intent();
			intent.setClass(adManager.context, CMYWebActivity.class);
			intent.putExtra("key_intent_url", url);
			adManager.context.startActivity(intent);
			// Stops rotation while the user views the page; onPageSelected restarts it on the next
			// page change.
			adManager.handler.removeMessages(CMYAdManager.scrollMessageWhat);
			Analytics.onEvent(adManager.context, "click_banner_" + adId);
		}
	}
}
