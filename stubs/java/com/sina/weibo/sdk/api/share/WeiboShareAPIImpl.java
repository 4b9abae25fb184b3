// Stand-in for the Weibo SDK's share API, for this project (a sign-in and share service, not
// rebuilt). It works only when the Weibo app (package com.sina.weibo) is installed:
// isWeiboAppInstalled() and isWeiboAppSupportAPI() say whether it is, getWeiboAppSupportAPI() is
// its version code, and a send hands the text to it with an ACTION_SEND intent. The app's answer
// comes back as an intent whose extra RESPONSE_CODE is handed to the handler by
// handleWeiboResponse(intent, handler).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WeiboShareAPIImpl implements IWeiboShareAPI {

	public static final String PACKAGE = "com.sina.weibo";
	public static final String RESPONSE_CODE = "_weibo_resp_errcode";
	public static final String TRANSACTION = "_weibo_transaction";

	private final Context context;
	private final String appKey;

	WeiboShareAPIImpl(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
	}

	@Override
	public boolean isWeiboAppInstalled() {
		return getWeiboAppSupportAPI() >= 0;
	}

	@Override
	public boolean isWeiboAppSupportAPI() {
		return isWeiboAppInstalled();
	}

	@Override
	public int getWeiboAppSupportAPI() {
		try {
			return context.getPackageManager().getPackageInfo(PACKAGE, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	@Override
	public boolean registerApp() {
		return isWeiboAppInstalled();
	}

	@Override
	public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
		if (intent == null || !intent.hasExtra(RESPONSE_CODE)) {
			return false;
		}
		BaseResponse response = new BaseResponse();
		response.errCode = intent.getIntExtra(RESPONSE_CODE, 2);
		handler.onResponse(response);
		return true;
	}

	@Override
	public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
		return send(activity, request.transaction, request.multiMessage.textObject);
	}

	@Override
	public boolean sendRequest(Activity activity, SendMessageToWeiboRequest request) {
		return send(activity, request.transaction, request.message.mediaObject);
	}

	private boolean send(Activity activity, String transaction, com.sina.weibo.sdk.api.TextObject text) {
		if (!isWeiboAppInstalled()) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGE).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text.text)
				.putExtra(TRANSACTION, transaction).putExtra("appKey", appKey);
		activity.startActivity(intent);
		return true;
	}
}
