/*
 * Receives connectivity broadcasts and starts the update service when Wi-Fi is connected and no
 * running service reports that class name. It reads the Wi-Fi state itself on each broadcast, so
 * any connectivity change, mobile included, triggers the check. It uses the monitor's context both
 * to list running services and to start one.
 */
package com.evravex.mspei.core.impl;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evravex.mspei.service.UpdateService;

import java.util.List;

final class ConnectivityReceiver extends BroadcastReceiver {
	final NetworkMonitor monitor;

	ConnectivityReceiver(NetworkMonitor monitor) {
		this.monitor = monitor;
	}

	private NetworkInfo networkInfo;

	@Override
	public final void onReceive(Context context, Intent intent) {
		networkInfo = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// 连上WiFi时，若更新服务未运行则启动
		if (networkInfo.isConnected()) {
			boolean isServiceRunning = false;
			String serviceClassName = (UpdateService.class.getName());
			ActivityManager activityManager = (ActivityManager) monitor.context
					.getSystemService(Context.ACTIVITY_SERVICE);

			List<ActivityManager.RunningServiceInfo> list = activityManager
					.getRunningServices(30);
			// Only the first 30 running services are scanned, so a service beyond that limit
			// counts as not running.
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					if ((list.get(i)).service.getClassName().equals(
							serviceClassName) == true) {
						isServiceRunning = true;
						break;
					}
				}
			}

			if (isServiceRunning == false) {
				Intent serviceIntent = new Intent(monitor.context, UpdateService.class);
				monitor.context.startService(serviceIntent);
			}
		}

	}
}
