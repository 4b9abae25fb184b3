// Stand-in for the QQ SDK's entry point (one-letter names), for this project (a sign-in and share
// service, not rebuilt). A share needs QQ (package com.tencent.mobileqq): without it the listener
// gets an error "QQ not installed"; with it the params go to QQ with ACTION_SEND for a result, and
// QQ's result, forwarded by the activity to a(requestCode, resultCode, data, listener), is
// reported as done (RESULT_OK), cancelled (RESULT_CANCELED) or failed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class c_2 {

	public static final String PACKAGE = "com.tencent.mobileqq";
	public static final int REQUEST_QQ_SHARE = 10103;
	public static final int REQUEST_QZONE_SHARE = 10104;

	/** The app id and context a share runs with. */
	public static final class Token {
		final String appId;
		final Context context;

		Token(String appId, Context context) {
			this.appId = appId;
			this.context = context;
		}

		/** Sends params to QQ for a result under requestCode, or reports that QQ is missing. */
		public void share(Activity activity, Bundle params, b_2 listener, int requestCode) {
			try {
				context.getPackageManager().getPackageInfo(PACKAGE, 0);
			} catch (PackageManager.NameNotFoundException e) {
				listener.a(new d_2("QQ not installed", PACKAGE + " is not installed"));
				return;
			}
			Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGE).putExtras(params)
					.putExtra("appId", appId);
			activity.startActivityForResult(intent, requestCode);
		}
	}

	private final Token token;

	private c_2(String appId, Context context) {
		token = new Token(appId, context);
	}

	public static c_2 a(String appId, Context context) {
		return new c_2(appId, context);
	}

	public Token a() {
		return token;
	}

	/** Share to QQ. */
	public void a(Activity activity, Bundle params, b_2 listener) {
		token.share(activity, params, listener, REQUEST_QQ_SHARE);
	}

	/** Reports QQ's result for a share request; false for other request codes. */
	public static boolean a(int requestCode, int resultCode, Intent data, b_2 listener) {
		if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK) {
			listener.a(data == null ? null : data.getExtras());
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.a();
		} else {
			listener.a(new d_2("share failed", "result code " + resultCode));
		}
		return true;
	}
}
