/*
 * Adds a sliding menu to the activity by forwarding lifecycle, content and key events to a
 * SlidingActivityHelper. The helper is created lazily by whichever of onCreate, onPostCreate or
 * setContentView runs first. A setContentView call made before super.onCreate therefore still
 * finds a helper. Every content view is registered as the view above the menu. View lookups fall
 * back to the menu, and key presses go to the helper before the activity.
 */
package com.evravex.mspei.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivityHelper;

public class SlidingFragmentActivity extends CMYUpdateActivity {
	private SlidingActivityHelper slidingHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Skips creation when setContentView has already made the helper.
		if (slidingHelper == null) {
			slidingHelper = new SlidingActivityHelper(this);
			slidingHelper.onCreate();
		}
	}

	@Override
	public void onPostCreate(Bundle bundle) {
		super.onPostCreate(bundle);

		if (slidingHelper == null) {
			slidingHelper = new SlidingActivityHelper(this);
			slidingHelper.onCreate();
		}
		slidingHelper.onPostCreate(bundle);
	}

	/**
	 * Falls back to the sliding menu's views when the content has no such view.
	 */
	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		if (v != null)
			return v;
		return slidingHelper.findViewById(id);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		slidingHelper.onSaveInstanceState(outState);
	}

	@Override
	public void setContentView(int id) {
		// Both shorter overloads funnel into the three-argument form. That form fills the window
		// and registers the view with the helper.
		setContentView(getLayoutInflater().inflate(id, null));
	}

	@Override
	public void setContentView(View v) {
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	@Override
	public void setContentView(View v, ViewGroup.LayoutParams params) {
		super.setContentView(v, params);
		if (slidingHelper == null) {
			slidingHelper = new SlidingActivityHelper(this);
			slidingHelper.onCreate();
		}
		slidingHelper.registerAboveContentView(v);
	}

	/**
	 * Set the behind view content to an explicit view.
	 * 
	 * @param v
	 *            The desired content to display.
	 */
	public void setBehindContentView(View v) {
		slidingHelper.setBehindContentView(v);
	}

	public final SlidingMenu getSlidingMenu() {
		return slidingHelper.getSlidingMenu();
	}

	public final void toggleSlidingMenu() {
		slidingHelper.toggle();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = slidingHelper.onKeyDown(keyCode);
		// Key events the helper handles are consumed; all others go to the normal activity
		// handling.
		if(!handled) return super.onKeyDown(keyCode, event);
		return handled;
	}

	@Override
	protected void initViews() {
		
	}
}
