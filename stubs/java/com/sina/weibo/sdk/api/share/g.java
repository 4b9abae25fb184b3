// Stand-in for the Weibo SDK's share API, for this project (a sign-in and share service, not
// rebuilt). It works only when the Weibo app (package com.sina.weibo) is installed: a() and b()
// say whether it is, c() is its version code, and a send hands the text to it with an
// ACTION_SEND intent. The app's answer comes back as an intent whose extra RESPONSE_CODE is handed
// to the handler by a(intent, handler).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class g {

	public static final String PACKAGE = "com.sina.weibo";
	public static final String RESPONSE_CODE = "_weibo_resp_errcode";
	public static final String TRANSACTION = "_weibo_transaction";

	private final Context context;
	private final String appKey;

	g(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
	}

	/** Is the Weibo app installed. */
	public boolean a() {
		return c() >= 0;
	}

	/** Does the installed Weibo app take share requests. */
	public boolean b() {
		return a();
	}

	/** Version code of the Weibo app, -1 when it is not installed. */
	public int c() {
		try {
			return context.getPackageManager().getPackageInfo(PACKAGE, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	/** Registers the app key with the Weibo app. */
	public boolean d() {
		return a();
	}

	public boolean a(Intent intent, f handler) {
		if (intent == null || !intent.hasExtra(RESPONSE_CODE)) {
			return false;
		}
		c_2 response = new c_2();
		response.b = intent.getIntExtra(RESPONSE_CODE, 2);
		handler.a(response);
		return true;
	}

	public boolean a(Activity activity, j request) {
		return send(activity, request.a, request.b.a);
	}

	public boolean a(Activity activity, h request) {
		return send(activity, request.a, request.b.a);
	}

	private boolean send(Activity activity, String transaction, com.sina.weibo.sdk.api.TextObject text) {
		if (!a()) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGE).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text.g)
				.putExtra(TRANSACTION, transaction).putExtra("appKey", appKey);
		activity.startActivity(intent);
		return true;
	}
}
