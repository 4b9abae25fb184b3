package com.evravex.common.view;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere in the app, once init has been given the application.
 */
public final class ToastHelper {

	private static ToastHelper instance;

	private final Context context;

	private ToastHelper(Context context) {
		this.context = context;
	}

	public static void init(Application application) {
		instance = new ToastHelper(application);
	}

	public static ToastHelper getInstance() {
		return instance;
	}

	/**
	 * Shows a string resource (an Integer) or a text.
	 */
	public void show(Object text) {
		if (text instanceof Integer) {
			Toast.makeText(context, (Integer) text, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, String.valueOf(text), Toast.LENGTH_SHORT).show();
		}
	}

	public void showToast(int resId) {
		show(resId);
	}

	public void showWarnToast(int resId) {
		show(resId);
	}
}
