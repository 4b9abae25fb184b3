/*
 * Starts an app update from a parameter array: param[0] picks the mode, param[1] is the download
 * URL, param[2] is sent as "key_from" and param[3] must parse as an int version. If a previously
 * downloaded APK still exists, a requested version above the stored one clears that APK's
 * directory and stored keys before downloading. Any other version installs the cached file
 * instead. Without a cached file, or if that check throws, doUpdate either starts UpdateService
 * directly or, for mode "1", binds to it and opens SelectUpdateAppActivity.
 */
package com.evravex.mspei.activity.core.impl;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;

import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.activity.core.AppUpdateHandler;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.pop.SelectUpdateAppActivity;
import com.evravex.mspei.service.UpdateService;

import java.io.File;

public final class AppUpdateInstaller implements AppUpdateHandler {
	private void doUpdate(Context context, String[] param) {
		// Any mode other than "1" starts the download service directly with the URL, source and
		// version extras.
		if (!param[0].equals("1")) {
			Intent intent = new Intent(context, UpdateService.class);
			intent.putExtra("key_intent_url", param[1]);
			intent.putExtra("key_from", param[2]);
			intent.putExtra("key_intent_version", Integer.valueOf(param[3]));
			context.startService(intent);
		} else {
			Intent bindIntent = new Intent(context, UpdateService.class);
			// BIND_AUTO_CREATE creates the service if needed; on connection, updateConnection
			// tells it to stop all running updates.
			context.bindService(bindIntent, updateConnection,Context.BIND_AUTO_CREATE);
			Intent intent = new Intent();
			intent.putExtra("key_intent_url", param[1]);
			intent.putExtra("key_intent_version", Integer.valueOf(param[3]));
			intent.setClass(context,SelectUpdateAppActivity.class);
			((CMYActivity) context).startActivityWithAnim(intent);
		}
	}

	/**
	 * A single connection per installer, reused for every bind from doUpdate.
	 */
	private ServiceConnection updateConnection = new UpdateServiceConnection(AppUpdateInstaller.this);

	@Override
	public void startUpdate(Context context, String[] param) {
		// Stored path and version code of an earlier download, defaulting to an empty path and 0.
		String apkPath = CMYApplication.getInstance().getKeyValueStore().get("app_apk_url","");
		int storeVersion = CMYApplication.getInstance().getKeyValueStore().get("app_versioncode",0);
		File f = new File(apkPath);
		if(f.exists()){
			try{
				int version =Integer.valueOf(param[3]);
				// With stored version 12, a param[3] of "13" clears the cache and downloads again,
				// while "12" or lower installs the cached file.
				if(version > storeVersion){
					if(f.getParentFile()!=null){
						// Attempts to delete every file beside the cached APK, the APK included,
						// before the stored keys are removed.
						File[]files = f.getParentFile().listFiles() ;
						if(files!=null){
							for(File file : files){
								file.delete();
							}
						}
						CMYApplication.getInstance().getKeyValueStore().remove("app_apk_url");
						CMYApplication.getInstance().getKeyValueStore().remove("app_versioncode");
						doUpdate(context,param);
					}
					return;
				}else{
					Intent intent = new Intent();
			        intent.setAction(Intent.ACTION_VIEW);
			        // Opens the cached file with the APK MIME type so the system installer handles
			        // it; the calling CMYActivity then finishes.
			        intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
			        context.startActivity(intent);//安装资源 
			        ((CMYActivity)context).finish();
					return;
				}
			}catch(Exception ex){
				
			}
		}
		// Reached when no cached file exists or the block above threw, for example when param[3]
		// is not numeric.
		doUpdate(context, param);
	}
}
