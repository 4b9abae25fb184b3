// Stand-in for the QQ SDK's token, for this project: the app id and context a share runs with.
// Its constructor and share() are this project's own helpers for the Tencent and QzoneShare
// stand-ins, not the SDK's API.
package com.tencent.connect.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public final class QQToken {
	final String appId;
	final Context context;

	public QQToken(String appId, Context context) {
		this.appId = appId;
		this.context = context;
	}

	/** Sends params to QQ for a result under requestCode, or reports that QQ is missing. */
	public void share(Activity activity, Bundle params, IUiListener listener, int requestCode) {
		try {
			context.getPackageManager().getPackageInfo(Tencent.PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onError(new UiError("QQ not installed", Tencent.PACKAGE + " is not installed"));
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(Tencent.PACKAGE).putExtras(params)
				.putExtra("appId", appId);
		activity.startActivityForResult(intent, requestCode);
	}
}
