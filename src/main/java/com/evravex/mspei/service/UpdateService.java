/*
 * Service that downloads a new APK and reports progress in a notification, working in one of two
 * modes. When started with a URL extra it treats the update as user-requested: it picks which
 * activity a notification tap opens and starts the download. Without one it posts a version check,
 * and VersionCheckHandler fills downloadUrl and versionCode and may call startUpdate. Download
 * events come back through onResult. In requested mode they drive the progress, failure and
 * install notifications. In silent mode only a finished download is recorded in the key-value
 * store, as version code and file path.
 */
package com.evravex.mspei.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.evravex.common.model.JsonResponseHandler;
import com.evravex.common.util.AppLog;
import com.evravex.common.util.StorageUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYMainActivity;
import com.evravex.mspei.activity.setting.CMYSettingActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.http.HttpHelper;

import java.io.File;
import java.io.IOException;

public class UpdateService extends CMYUpdateBaseService {
	/**
	 * Static, so one manager and the update channel are created once and shared by every instance.
	 */
	protected static NotificationManager notificationManager = null;

	/**
	 * Package-private so VersionCheckHandler can set it; it also names the APK file.
	 */
	int versionCode;

	String downloadUrl;

	/**
	 * Activity intent that a notification tap opens; case 3 of onResult replaces it with the
	 * install intent.
	 */
	protected Intent intent = null;

	protected PendingIntent pendingIntent = null;

	protected Notification notification = null;

	/**
	 * Records whether the running download was started in requested mode; a later start then keeps
	 * showing progress.
	 */
	protected boolean wasUpdating = false;

	/**
	 * True for URL-started updates; VersionCheckHandler reads it to decide if a forced update may
	 * download.
	 */
	protected boolean isUpdateRequested = false;

	public UpdateBinder binder;

	private String fromSource = "";
	private String appName;

	@Override
	public void onCreate() {
		super.onCreate();
		AppLog.debug("UpdateService---onCreate");
		appName = getResources().getString(R.string.app_name);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		AppLog.debug("UpdateService---onStartCommand");
		// The URL extra alone selects requested mode; the from and version extras only show a
		// toast when they are missing.
		if (intent != null && intent.hasExtra("key_intent_url")) {
			downloadUrl = intent.getStringExtra("key_intent_url");
			isUpdateRequested = true;
			if (intent.hasExtra("key_from")) {
				fromSource = intent.getStringExtra("key_from");
			} else {
				ToastHelper.getInstance().show(R.string.conn_response_exception);
			}
			if (intent.hasExtra("key_intent_version")) {
				versionCode = intent.getIntExtra("key_intent_version", 0);
			} else {
				ToastHelper.getInstance().show(R.string.conn_response_exception);
			}

			// "0" or any unknown value opens the main activity, and "1" opens settings. A missing
			// extra leaves fromSource as "", so the main activity is used.
			if (fromSource.equals("0")) {
				this.intent = new Intent(this, CMYMainActivity.class);
			} else if (fromSource.equals("1")) {
				this.intent = new Intent(this, CMYSettingActivity.class);
			} else {
				this.intent = new Intent(this, CMYMainActivity.class);
			}
			startUpdate();
		} else {
			isUpdateRequested = false;
			// Silent mode: the reply goes to responseHandler, which decides whether to download.
			HttpHelper.postRequest("v1/user/version", CMYApplication.getInstance().getAccountService().buildSignedParams(null), responseHandler);
		}
		// Returns Service's default start mode.
		return super.onStartCommand(intent, flags, startId);
	}

	public final void startUpdate() {
		// If a download is already running, no second one starts; only the notification is
		// refreshed, showing 0%.
		if (isDownloading()) {
			if (wasUpdating) {
				isUpdateRequested = true;
			}
			if (isUpdateRequested) {
				showNotification(getString(R.string.update_checking_new_version) + "0%");
			}
		} else {
			if (isUpdateRequested) {
				showNotification(getString(R.string.update_start_download));
			}
			// versionCode 12 gives getApkPath("12"), and the file is named appName + "12.apk"
			// under the storage root.
			super.startDownload(getApkPath("" + (versionCode)), downloadUrl);
			// Saved so that a later start during this download knows whether progress was being
			// shown.
			wasUpdating = isUpdateRequested;
		}
	}

	/**
	 * Created with this service so the version reply can set its fields and call startUpdate or
	 * cancelDownload.
	 */
	JsonResponseHandler responseHandler = new VersionCheckHandler(this);
	
	@Override
	public final void onResult(int code, Object object) {
		super.onResult(code, object);

		// Silent mode ignores progress and failure and only records a finished download for the
		// next version check.
		if (!isUpdateRequested) {
			switch (code) {
			case 3:
				File apkFile = new File(getApkPath("" + (versionCode)));
				CMYApplication.getInstance().getKeyValueStore().put("app_versioncode", versionCode);
				CMYApplication.getInstance().getKeyValueStore().put("app_apk_url", apkFile.getPath());
				break;
			default:
				break;
			}
		} else {
			switch (code) {
			case 1:
				AppLog.debug("callNotification--begin:" + System.currentTimeMillis());
				// Code 1 carries the progress value, so 45 shows the checking text followed by
				// "45%".
				showNotification(getString(R.string.update_checking_new_version) + object + "%");
				break;
			case 2:
				showNotification(getString(R.string.update_failed));
				// On failure the thread is cancelled after the failure notification, so
				// isDownloading becomes false.
				cancelDownload();
				ToastHelper.getInstance().show(getString(R.string.update_failed));
				break;
			case 3:
				File apkFile = new File(getApkPath("" + (versionCode)));
				Uri uri = Uri.fromFile(apkFile);
				// 安装apk
				this.intent = new Intent(Intent.ACTION_VIEW);
				this.intent.setDataAndType(uri, "application/vnd.android.package-archive");
				if (notification == null) {
					notification = new Notification();
				}
				// Sound is turned on just for the completion notice and cleared after it, so later
				// notices from the shared object stay silent.
				notification.defaults = Notification.DEFAULT_SOUND;
				showNotification(getString(R.string.update_complete));
				notification.defaults = 0;
				// Stored so the next version check can skip downloading this same version again.
				CMYApplication.getInstance().getKeyValueStore().put("app_versioncode", versionCode);
				CMYApplication.getInstance().getKeyValueStore().put("app_apk_url", apkFile.getPath());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 获取sdcard下的apk路径
	 */
	private String getApkPath(String version) {
		String pathVarStr = StorageUtils.getRootPath();// sdcard路径
		// With no storage root a toast appears and null is returned, so no file is created.
		if (!StringUtils.isNotEmpty(pathVarStr)) {
			ToastHelper.getInstance().show(R.string.update_no_sdcard);
			return null;
		}

		File parentFile = new File(pathVarStr);
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}

		appName = getResources().getString(R.string.app_name);
		String apkFile = pathVarStr + File.separator + appName + version + ".apk";
		File filesFile = new File(apkFile);
		// Creates an empty file up front if none exists; an IOException is only printed and the
		// path is still returned.
		if (!filesFile.exists()) {
			try {
				filesFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return apkFile;
	}

	/**
	 * 显示通知
	 */
	private void showNotification(String message) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(new NotificationChannel("update", appName, NotificationManager.IMPORTANCE_LOW));
		}
		if (notification == null) {
			notification = new Notification();
		}
		// SINGLE_TOP reuses an activity already on top instead of stacking a new copy when the
		// notification is tapped.
		this.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.pendingIntent = PendingIntent.getActivity(this, 0, this.intent, PendingIntent.FLAG_IMMUTABLE);
		notification.icon = R.drawable.notification_icon;
		notification.tickerText = getString(R.string.update_start_download);
		// setLatestEventInfo is gone from the API: its builder sets the same title, text and intent.
		notification = Notification.Builder.recoverBuilder(this, notification).setChannelId("update")
				.setContentTitle(appName).setContentText(message).setContentIntent(this.pendingIntent).build();
		// Fixed ID 0, so each call replaces the previous update notification and the cancel calls
		// remove it.
		notificationManager.notify(0, notification);
		AppLog.debug("callNotification--end:" + System.currentTimeMillis());
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Created once, then the same binder goes to every client.
		if (binder == null) {
			binder = new UpdateBinder(this);
		}
		return binder;
	}

	/**
	 * Removes the notification and stops the download thread, for clients holding the binder.
	 */
	public final void stopAllUpdates() {
		if (notificationManager != null) {
			notificationManager.cancel(0);
		}
		cancelDownload();
		AppLog.debug("Thread -- service  killed");
	}

	@Override
	public boolean stopService(Intent intent) {
		AppLog.debug("UpdateService---stopService");
		if (notificationManager != null) {
			notificationManager.cancel(0);
		}
		return super.stopService(intent);
	}

	@Override
	public void onDestroy() {
		if (notificationManager != null) {
			notificationManager.cancel(0);
		}
		super.onDestroy();
	}

}
