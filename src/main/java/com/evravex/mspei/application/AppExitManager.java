/*
 * Single shared manager that shuts the application down. It closes both databases, asks the update
 * service to stop, empties the download folder and finishes every activity, and on request also
 * ends the process. It can also finish the four car-guide activities by class name. Updates are
 * stopped through UpdateServiceConnection: exit binds the service, and the connection callback
 * calls stopAllUpdates once the binder arrives.
 */
package com.evravex.mspei.application;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;

import com.evravex.common.application.BaseAppManager;
import com.evravex.common.util.StorageUtils;
import com.evravex.mspei.activity.car.CMYGuideCarBrandActivity;
import com.evravex.mspei.activity.car.CMYGuideCarSeriesActivity;
import com.evravex.mspei.activity.car.CMYGuideCarTypeActivity;
import com.evravex.mspei.activity.car.CMYGuideCarYearActivity;
import com.evravex.mspei.service.UpdateService;

import java.io.File;

/**
 * 应用程序管理器
 */
public final class AppExitManager extends BaseAppManager {

	private static AppExitManager instance;
	private ServiceConnection serviceConnection = new UpdateServiceConnection(this);
	
	private AppExitManager() {
	}

	/**
	 * Created lazily; the method is synchronized so that concurrent first calls share one
	 * instance.
	 */
	public static synchronized AppExitManager getInstance() {
		if (instance == null) {
			instance = new AppExitManager();
		}
		
		return instance;
	}

	/**
	 * 清空车辆选择页面
	 */
	public static void clearGuideActivities() {
		finishActivity(CMYGuideCarTypeActivity.class.getName());
		finishActivity(CMYGuideCarBrandActivity.class.getName());
		finishActivity(CMYGuideCarSeriesActivity.class.getName());
		finishActivity(CMYGuideCarYearActivity.class.getName());
	}
	
	/**
	 * 关闭数据库、停止升级、清除下载缓存并结束所有页面；type为1时结束进程
	 */
	@Override
	public final void exit(int type) {
		CMYApplication.getInstance().getCarQueryDao().close();
		CMYApplication.getInstance().getUserAccountDao().close();

		// 关闭升级服务
		Context context = CMYApplication.getInstance();
		Intent service = new Intent(context, UpdateService.class);
		// BIND_AUTO_CREATE starts the service if it is not running. The stop happens later, in the
		// connection callback, while this method continues.
		context.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
		
		// 清除下载缓存
		clearDownloadCache();
		// 结束Activity&退出应用程序
		finishAll();

		// Any other type only finishes the activities and leaves the process running. A failure to
		// unregister is ignored so the process is still killed.
		if (type == 1) {
			try {
				CMYApplication.getInstance().getComponentLifecycle().unregister();
			} catch (Exception e) {
			}
			com.umeng.analytics.MobclickAgent.onKillProcess(CMYApplication.getInstance());
			// 系统退出
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(type);
		}

	}
	
	/**
	 * 清除下载路径中下载的缓存
	 */
	private static void clearDownloadCache() {
		String downloadPath = StorageUtils.getDownloadDir().getPath();
		File[] children = new File(downloadPath).listFiles();
		if (children != null) {
			for (File file : children) {
				// Each top-level entry is deleted and then announced to the media scanner so the
				// system media index drops it. A missing or unreadable folder yields null, and
				// then nothing is done.
				file.delete();
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				intent.setData(Uri.fromFile(file));
				CMYApplication.getInstance().sendBroadcast(intent);
			}
		}
	}

}
