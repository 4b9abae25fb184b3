/*
 * Reads the installed package's version from the package manager, falling back to 0 or "" when the
 * lookup fails.
 */
package com.evravex.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evravex.common.application.LXApplication;

/**
 * The installed app's version.
 */
public class DeviceUtils {

	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName() {
		// Uses the application instance, so it needs no context argument.
		PackageInfo info = getPackageInfo(LXApplication.getInstance());
		return info == null ? "" : info.versionName;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
