/*
 * Asks the connectivity service for the active network on each call, so the answer follows the
 * current state.
 */
package com.evravex.common.cache.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evravex.common.cache.NetworkState;

/**
 * Network state from the system's connectivity service.
 */
public class DefaultNetworkState implements NetworkState {

	private final Context context;

	public DefaultNetworkState(Context context) {
		this.context = context;
	}

	@Override
	public boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		// No service or no active network counts as offline.
		return info != null && info.isConnected();
	}
}
