package com.evravex.common.application;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the app, by class name, so that they can be found, finished together and
 * asked whether they can still show a dialog. Subclasses say how the app exits.
 */
public abstract class BaseAppManager {

	private static final List<Activity> activities = new ArrayList<Activity>();
	private static final List<Fragment> fragments = new ArrayList<Fragment>();

	public abstract void exit(int type);

	public final void addActivity(Activity activity) {
		activities.add(activity);
	}

	public final void removeActivity(String className) {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i).getClass().getName().equals(className)) {
				activities.remove(i);
			}
		}
	}

	/**
	 * The latest open screen of that class, or null.
	 */
	public final Activity findActivity(String className) {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i).getClass().getName().equals(className)) {
				return activities.get(i);
			}
		}
		return null;
	}

	/**
	 * True while a screen of that class is open and not finishing.
	 */
	public final boolean canShowDialog(String className) {
		Activity activity = findActivity(className);
		return activity != null && !activity.isFinishing();
	}

	/**
	 * Finishes every open screen of that class.
	 */
	public static void finishActivity(String className) {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i).getClass().getName().equals(className)) {
				activities.remove(i).finish();
			}
		}
	}

	/**
	 * Finishes every open screen.
	 */
	public static void finishAll() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			activities.remove(i).finish();
		}
	}

	public final void addFragment(Fragment fragment) {
		fragments.add(fragment);
	}

	public final void removeFragment(Fragment fragment) {
		fragments.remove(fragment);
	}
}
