// Stand-in for the WeChat SDK's API (one-letter names), for this project (a sign-in and share
// service, not rebuilt). It works only when WeChat (package com.tencent.mm) is installed: a() and
// b() say whether it is, and a(request) hands the message to it with an ACTION_SEND intent.
package com.tencent.mm.sdk.f;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelmsg.h;

public class a_2 {

	public static final String PACKAGE = "com.tencent.mm";

	private final Context context;
	private String registeredAppId;

	a_2(Context context, String appId) {
		this.context = context;
	}

	/** Registers the app id with WeChat. */
	public boolean a(String appId) {
		registeredAppId = appId;
		return a();
	}

	/** Is WeChat installed. */
	public boolean a() {
		try {
			context.getPackageManager().getPackageInfo(PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Does the installed WeChat take share requests. */
	public boolean b() {
		return a();
	}

	public boolean a(h request) {
		if (!a() || registeredAppId == null) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGE).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, request.c.title)
				.putExtra(Intent.EXTRA_TEXT, request.c.description)
				.putExtra("scene", request.d).putExtra("transaction", request.a)
				.putExtra("appId", registeredAppId)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (request.c.mediaObject instanceof WXWebpageObject) {
			intent.putExtra("url", ((WXWebpageObject) request.c.mediaObject).webpageUrl);
		}
		context.startActivity(intent);
		return true;
	}
}
