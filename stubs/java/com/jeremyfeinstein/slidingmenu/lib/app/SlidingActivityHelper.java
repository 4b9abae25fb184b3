// Replacement for the sliding menu's activity helper, written for this project from
// SlidingFragmentActivity: it wraps the activity's content view and the behind view in a
// SlidingMenu once the activity is created, and restores whether the menu was open.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingActivityHelper {

	private static final String KEY_OPEN = "SlidingActivityHelper.open";

	private final Activity activity;
	private SlidingMenu slidingMenu;
	private View aboveView;
	private View behindView;
	private boolean attached;

	public SlidingActivityHelper(Activity activity) {
		this.activity = activity;
	}

	public void onCreate() {
		slidingMenu = new SlidingMenu(activity);
	}

	public void onPostCreate(Bundle savedInstanceState) {
		if (aboveView == null || behindView == null) {
			throw new IllegalStateException("Both setBehindContentView and setContentView must be called before onPostCreate");
		}
		attached = true;
		wrap();
		slidingMenu.setMenu(behindView);
		if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_OPEN)) {
			slidingMenu.showMenu();
		}
	}

	/** Puts the SlidingMenu where the content view is, with the content inside it. */
	private void wrap() {
		ViewGroup parent = (ViewGroup) aboveView.getParent();
		if (parent == slidingMenu) {
			return;
		}
		ViewGroup.LayoutParams params = aboveView.getLayoutParams();
		int index = parent.indexOfChild(aboveView);
		parent.removeView(aboveView);
		if (slidingMenu.getParent() != null) {
			((ViewGroup) slidingMenu.getParent()).removeView(slidingMenu);
		}
		slidingMenu.setContent(aboveView);
		parent.addView(slidingMenu, index, params);
	}

	/** After onPostCreate, a new content view is wrapped again. */
	public void registerAboveContentView(View view) {
		aboveView = view;
		if (attached && view.getParent() != null) {
			wrap();
		}
	}

	public void setBehindContentView(View view) {
		behindView = view;
		if (attached) {
			slidingMenu.setMenu(view);
		}
	}

	/** Looks in the behind view, which is not in the window before onPostCreate. */
	public View findViewById(int id) {
		if (slidingMenu != null) {
			View v = slidingMenu.findViewById(id);
			if (v != null) {
				return v;
			}
		}
		return behindView == null ? null : behindView.findViewById(id);
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(KEY_OPEN, slidingMenu.isMenuShowing());
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public void toggle() {
		slidingMenu.toggle();
	}

	/** Back closes an open menu. */
	public boolean onKeyDown(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK && slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
			return true;
		}
		return false;
	}
}
