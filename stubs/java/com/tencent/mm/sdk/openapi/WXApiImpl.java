// Stand-in for the WeChat SDK's API, for this project (a sign-in and share service, not rebuilt).
// It works only when WeChat (package com.tencent.mm) is installed: isWXAppInstalled() and
// isWXAppSupportAPI() say whether it is, and sendReq(request) hands the message to it with an
// ACTION_SEND intent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

public class WXApiImpl implements IWXAPI {

	public static final String PACKAGE = "com.tencent.mm";

	private final Context context;
	private String registeredAppId;

	WXApiImpl(Context context, String appId) {
		this.context = context;
	}

	@Override
	public boolean registerApp(String appId) {
		registeredAppId = appId;
		return isWXAppInstalled();
	}

	@Override
	public boolean isWXAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo(PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public boolean isWXAppSupportAPI() {
		return isWXAppInstalled();
	}

	@Override
	public boolean sendReq(SendMessageToWX.Req request) {
		if (!isWXAppInstalled() || registeredAppId == null) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGE).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, request.message.title)
				.putExtra(Intent.EXTRA_TEXT, request.message.description)
				.putExtra("scene", request.scene).putExtra("transaction", request.transaction)
				.putExtra("appId", registeredAppId)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (request.message.mediaObject instanceof WXWebpageObject) {
			intent.putExtra("url", ((WXWebpageObject) request.message.mediaObject).webpageUrl);
		}
		context.startActivity(intent);
		return true;
	}
}
