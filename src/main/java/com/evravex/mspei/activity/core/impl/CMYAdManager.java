/*
 * Runs a rotating ad banner. bindView wires the pager, adapter and indicator strip and captures
 * the context; it must precede setAds, which uses them. setAds parses each JSON entry into a
 * CMYAd, adds one indicator dot per ad and hides the host view when there are none. Otherwise
 * renderAds builds one ImageView page per ad. Rotation runs on AdRotationHandler: the delayed
 * scroll message advances the pager, and onPageSelected toggles the next message. A tap goes
 * through AdClickListener, which also cancels the pending message.
 */
package com.evravex.mspei.activity.core.impl;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.core.ViewDataCallback;
import com.evravex.mspei.adapter.CMYAdAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYAd;
import com.evravex.mspei.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CMYAdManager implements ViewPager.OnPageChangeListener, ViewDataCallback {

	/**
	 * Package-visible so the handler can read the current page and move it.
	 */
	ViewPager viewPager;
	private LinearLayout indicatorLayout;
	private View adView;

	Context context;
	/**
	 * Read by the handler to know where to wrap; replaced on every setAds call.
	 */
	List<CMYAd> ads;

	/**
	 * Message code shared with AdRotationHandler and AdClickListener to schedule or cancel
	 * rotation.
	 */
	static final int scrollMessageWhat = 101;
	/**
	 * Five seconds between automatic page changes.
	 */
	private final long scrollDelayMillis = 5000;

	Handler handler;

	private CMYAdAdapter adAdapter;

	/**
	 * 1 centers the dots, 2 puts them at the bottom left, any other value at the bottom right;
	 * bindView sets 1.
	 */
	private int indicatorPosition = 0;

	public CMYAdManager() {
		handler = new AdRotationHandler(this);
	}

	@Override
	public void bindView(View adView) {
		indicatorPosition = 1;
		this.adView = adView;
		indicatorLayout = ((LinearLayout) adView
				.findViewById(R.id.ad_indicator));
		viewPager = (ViewPager) adView.findViewById(R.id.ad_pager);
		adAdapter = new CMYAdAdapter();
		viewPager.setAdapter(adAdapter);
		viewPager.setOnPageChangeListener(this);

		context = adView.getContext();
	}

	@Override
	public void setAds(JsonArrayWrapper array) {
		ads = new ArrayList<CMYAd>();
		indicatorLayout.removeAllViews();
		// A fresh adapter is set so that pages from an earlier ad list do not remain in the pager.
		adAdapter = new CMYAdAdapter();
		viewPager.setAdapter(adAdapter);
		// One params object is shared by all dots; its 8-pixel left margin spaces them apart.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(8, 0, 0, 0);
		for (int i = 0; i < array.length(); i++) {
			CMYAd ad = (CMYAd) JsonUtils.fromJson(array.get(i).toString(),
					CMYAd.class);
			ads.add(ad);
			ImageView dot = new ImageView(context);
			dot.setLayoutParams(params);
			dot.setImageResource(R.drawable.gui_adware_dot_xml);
			indicatorLayout.addView(dot);
		}
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		if (indicatorPosition == 1) {
			layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		} else if (indicatorPosition == 2) {
			layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
		} else {
			layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		}
		// Raw pixel margins of 16 from the right and bottom edges of the frame.
		layoutParams.setMargins(0, 0, 16, 16);
		indicatorLayout.setLayoutParams(layoutParams);
		if (ads.size() == 0) {
			adView.setVisibility(View.GONE);
		} else {
			adView.setVisibility(View.VISIBLE);
			renderAds();
		}
	}

	private void renderAds() {

		List<View> views = new ArrayList<View>();

		// Default page size is the full screen width by one third of it, for example 1080 by 360.
		int height = AppUtils.getScreenWidth(context)/3;

		int width = AppUtils.getScreenWidth(context);

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
		for (int i = 0; i < ads.size(); i++) {
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			CMYAd ad = ads.get(i);
			// an ad with its own size also sets the size of the following ads
			if (ad.ImgWidth != 0 && ad.ImgHeight != 0) {
				layoutParams = new FrameLayout.LayoutParams(ad.ImgWidth,
						ad.ImgHeight);
			}
			imageView.setLayoutParams(layoutParams);
			CMYApplication.getInstance().getImageCache().display(ad.Img, imageView);
			views.add(imageView);
			imageView.setOnClickListener(new AdClickListener(this, ad.RedirectUrl, ad.AdID));
		}
		// renderAds runs only with a non-empty ads list, so child 0 exists and starts highlighted
		// for page 0.
		indicatorLayout.getChildAt(0).setBackgroundResource(R.drawable.gui_adware_dot_hl_xml);
		adAdapter.setViews(views);
		// Schedules the first automatic advance five seconds after rendering.
		handler.sendEmptyMessageDelayed(scrollMessageWhat, scrollDelayMillis);
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// After the handler fires, nothing is pending, so the resulting selection schedules the
		// next advance. A manual swipe while a message is pending removes it, and rotation pauses
		// until the next selection.
		if (handler.hasMessages(scrollMessageWhat)) {
			handler.removeMessages(scrollMessageWhat);
		} else {
			handler.sendEmptyMessageDelayed(scrollMessageWhat,
					scrollDelayMillis);
		}
		int indicatorChildCount = indicatorLayout.getChildCount();
		for (int i = 0; i < indicatorChildCount; i++) {
			// Dot index i is assumed to match page i, because setAds adds one dot per ad in the
			// same order.
			if (i == position) {
				indicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.gui_adware_dot_hl_xml);
			} else {
				indicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.gui_adware_dot_xml);
			}
		}
	}
}
