/*
 * Opens a web page for one promotional entry when its image is tapped. The entry's name, URL,
 * description and image go as extras to CMYWebActivity, and the pop-up that listed the entries is
 * then closed.
 */
package com.evravex.mspei.pop;

import android.content.Intent;
import android.view.View;

import com.evravex.common.activity.helper.Analytics;
import com.evravex.mspei.activity.CMYWebActivity;
import com.evravex.mspei.bean.CMYNewActivities;

final class ActivityItemClickListener implements View.OnClickListener {
	final CMYPopActivitiesActivity activity;
	final CMYNewActivities item;

	ActivityItemClickListener(CMYPopActivitiesActivity activity, CMYNewActivities item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		
		Analytics.onEvent(activity.context,"click_pop_enter");
		
		Intent intent = new Intent(activity.context, CMYWebActivity.class);
		intent.putExtra("key_intent_title", item.getActivity_name());
		intent.putExtra("key_intent_url", item.getUrl());
		intent.putExtra("key_intent_content", item.getActivity_desc());
		intent.putExtra("key_intent_image_url", item.getImg());

		activity.startActivity(intent);
	
		// Finishing after the launch removes the pop-up, so returning from the web page does not
		// show it again.
		activity.finish();
	}
}
