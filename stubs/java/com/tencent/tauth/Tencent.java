// Stand-in for the QQ SDK's entry point, for this project (a sign-in and share service, not
// rebuilt). A share needs QQ (package com.tencent.mobileqq): without it the listener gets an error
// "QQ not installed"; with it the params go to QQ with ACTION_SEND for a result, and QQ's result,
// forwarded by the activity to onActivityResultData(requestCode, resultCode, data, listener), is
// reported as done (RESULT_OK), cancelled (RESULT_CANCELED) or failed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

public class Tencent {

	public static final String PACKAGE = "com.tencent.mobileqq";

	private final QQToken token;

	private Tencent(String appId, Context context) {
		token = new QQToken(appId, context);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId, context);
	}

	public QQToken getQQToken() {
		return token;
	}

	/** Share to QQ. */
	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		token.share(activity, params, listener, Constants.REQUEST_QQ_SHARE);
	}

	/** Reports QQ's result for a share request; false for other request codes. */
	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		if (requestCode != Constants.REQUEST_QQ_SHARE && requestCode != Constants.REQUEST_QZONE_SHARE) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK) {
			listener.onComplete(data == null ? null : data.getExtras());
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onCancel();
		} else {
			listener.onError(new UiError("share failed", "result code " + resultCode));
		}
		return true;
	}
}
