/*
 * Base service that runs at most one tracked APK download thread and gets its results through
 * ResultCallback. startDownload hands this service to the task as its callback. isDownloading and
 * the cancel paths then act on that one stored thread. onResult is empty here, so subclasses react
 * to download events.
 */
package com.evravex.mspei.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evravex.common.util.AppLog;
import com.evravex.mspei.util.ApkDownloadTask;
import com.evravex.mspei.util.ResultCallback;

public class CMYUpdateBaseService extends Service implements ResultCallback {
	/**
	 * Null when no download has started or after a cancel; it holds only the most recent task.
	 */
	private ApkDownloadTask downloadThread = null;

	@Override
	public void onResult(int what, Object object) {
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public final void startDownload(String path, String url) {
		// Replaces the stored reference, so isDownloading and cancel act only on the newest task.
		downloadThread = new ApkDownloadTask(path, url, this);
		downloadThread.start();
	}

	public final boolean isDownloading() {
		boolean result = false;
		// A finished thread counts as not downloading even while the reference is still set.
		if (downloadThread != null && downloadThread.isAlive()) {
			result = true;
			AppLog.debug("下载进程已经存在！");
		}
		return result;
	}

	public final void cancelDownload() {
		stopDownloadThread();
		AppLog.info("关闭已有的下载服务");
	}

	@Override
	public boolean stopService(Intent intent) {
		stopDownloadThread();
		return super.stopService(intent);
	}

	/**
	 * Cancels the task, interrupts the thread and clears the reference, so isDownloading returns
	 * false afterwards.
	 */
	private void stopDownloadThread() {
		if (downloadThread != null) {
			downloadThread.cancel();
			downloadThread.interrupt();
			downloadThread = null;
		}
	}
}
