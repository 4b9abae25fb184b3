package com.evravex.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The install's channel, meta-data and device, and phone number and permission checks.
 */
public class ChannelUtils {

	/**
	 * Mainland mobile numbers: 11 digits starting with 1.
	 */
	public static boolean isMobileNumber(String number) {
		return number != null && number.matches("1\\d{10}");
	}

	public static boolean hasPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * The distribution channel the manifest names (meta-data UMENG_CHANNEL).
	 */
	public static String getChannelId(Context context) {
		return getMetaValue(context, "UMENG_CHANNEL");
	}

	/**
	 * A manifest meta-data value of the application, or "" when there is none.
	 */
	public static String getMetaValue(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(name);
			return value == null ? "" : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}
}
