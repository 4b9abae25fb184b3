/*
 * Handles the version check reply for UpdateService and decides whether to download. On HTTP 200
 * with a non-negative flag it copies the download URL and version code into the service. It then
 * compares them with the installed version and with the APK recorded by an earlier download. A
 * download starts only for a newer version that is not already stored, and not when a forced
 * update arrives during a silent check. Every other outcome, including a failed request, cancels
 * the service's download thread.
 */
package com.evravex.mspei.service;

import android.text.TextUtils;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;
import com.evravex.common.util.DeviceUtils;
import com.evravex.mspei.application.CMYApplication;

import java.io.File;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

final class VersionCheckHandler extends JsonResponseHandler {
	final UpdateService service;

	VersionCheckHandler(UpdateService service) {
		this.service = service;
	}

	@Override
	public final void handleJsonSuccess(int statusCode, Header[] headers, JsonObjectWrapper response) {
		super.handleJsonSuccess(statusCode, headers, response);
		// Non-200 success replies change nothing, and no download is cancelled.
		if (statusCode == HttpStatus.SC_OK) {
			int flag = response.optInt("flag");
			if (flag >= 0) {
				JsonObjectWrapper versionJson = response.getJsonObject("data");
				String versionCodeStr = versionJson.getString("versionCode");
				service.downloadUrl = versionJson.getString("downloadUrl");
				// An empty version string counts as 0, which is never above the installed version,
				// so no download follows.
				service.versionCode = TextUtils.isEmpty(versionCodeStr) ? 0 : Integer.valueOf(versionCodeStr);
				// 比较版本号，如果新下载的版本已经存在，那就不需要在下载
				int installedVersionCode = DeviceUtils.getVersionCode(service);
				String forceUpdateStr = versionJson.getString("forceUpdate");
				// An empty forceUpdate string counts as 0, the same as not forced.
				int forceUpdate = TextUtils.isEmpty(forceUpdateStr) ? 0 : Integer.valueOf(forceUpdateStr);

				// Written by UpdateService.onResult when a download finishes; 0 and "" mean
				// nothing is recorded yet.
				int localVersionCode = CMYApplication.getInstance().getKeyValueStore().get("app_versioncode", 0);
				String localPath = CMYApplication.getInstance().getKeyValueStore().get("app_apk_url", "");
				File localApk = new File(localPath);
				// 已下载好对应版本时不再下载
				if (service.versionCode > installedVersionCode
						&& (service.versionCode != localVersionCode || !localApk.exists())) {
					/**
					 * 删除之前下载的所有旧版本
					 */
					if (localApk.exists()) {
						// Before a new download, every file in the stored APK's directory is
						// deleted. Example: installed 10, server 12, stored 11.
						File dir = localApk.getParentFile();
						File[] files = dir.listFiles();

						if (files != null) {
							for (File file : files) {
								file.delete();
							}
						}

						// Clearing both keys ensures a stale record is never matched against the
						// new version.
						CMYApplication.getInstance().getKeyValueStore().remove("app_apk_url");
						CMYApplication.getInstance().getKeyValueStore().remove("app_versioncode");
					}

					// A forced update (forceUpdate 1) downloads here only in requested mode; in
					// silent mode it falls through to cancel.
					if (service.isUpdateRequested || forceUpdate != 1) {
						service.startUpdate();
						return;
					}
				}
			}
			// Reached when flag is negative, the version is not newer, it is already stored, or a
			// forced update came in silent mode. Example: installed 10, server 12, stored 12 with
			// the file present.
			service.cancelDownload();
		}
	}

	@Override
	public final void handleJsonFailure(int statusCode, Header[] headers, Throwable error, JsonObjectWrapper content) {
		super.handleJsonFailure(statusCode, headers, error, content);
		// 请求失败时关闭下载服务
		this.service.cancelDownload();
	}
}
