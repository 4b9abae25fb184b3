/*
 * Concrete share screen: sets the share layout, then lets the base class read extras and set up
 * the SDKs. initViews wires the channel clicks and shows only the channels the caller requested.
 */
package com.evravex.mspei.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evravex.mspei.R;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

import java.util.Arrays;
import java.util.List;

public class CMYShareActivity extends CMYBaseShareActivity implements
		View.OnClickListener, IWeiboHandler.Response {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_share);
		super.onCreate(savedInstanceState);
	}

	/**
	 * The channel extra is a comma-separated list of ids; "0,2" shows the timeline and Weibo views
	 * and hides the rest, while " 2" with a space matches nothing. With no extra, every channel
	 * stays visible except SMS and QQ Zone.
	 */
	@Override
	public final void initViews() {
		// Must run first, because it rebuilds the channelViewIds order used for the indexes below.
		bindChannelClicks();
		Intent intent = getIntent();
		if (intent
				.hasExtra("key_intent_share_channel")) {
			String channel = intent
					.getStringExtra("key_intent_share_channel");
			List<String> channelList = Arrays.asList(channel.split(","));

			for (int i = 0; i < channelIds.length; i++) {
				if (channelList.contains(channelIds[i])) {
					findViewById(
							channelViewIds[Integer.parseInt(channelIds[i])])
							.setVisibility(View.VISIBLE);
				} else {
					findViewById(
							channelViewIds[Integer.parseInt(channelIds[i])])
							.setVisibility(View.GONE);
				}
			}
		} else {
			findViewById(R.id.share_channel_sms_view).setVisibility(View.GONE);
			findViewById(R.id.share_channel_qq_zone_view).setVisibility(
					View.GONE);
		}

		findViewById(R.id.mypeizhuang_comit_btn).setOnClickListener(null);
	}

}
