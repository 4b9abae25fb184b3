package com.evravex.common.cache.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evravex.common.cache.Startable;

/**
 * Network state from the system's connectivity service.
 */
public class ComponentBase implements Startable {

	private final Context context;

	public ComponentBase(Context context) {
		this.context = context;
	}

	@Override
	public boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
