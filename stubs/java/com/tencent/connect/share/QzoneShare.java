// Stand-in for the QQ SDK's Qzone share API, for this project: shareToQzone(activity, params,
// listener) shares to Qzone like Tencent.shareToQQ shares to QQ; releaseResource() releases it.
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QzoneShare {

	private QQToken token;

	public QzoneShare(QQToken token) {
		this.token = token;
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		if (token == null) {
			listener.onError(new UiError("released", "the share API was released"));
			return;
		}
		token.share(activity, params, listener, Constants.REQUEST_QZONE_SHARE);
	}

	public void releaseResource() {
		token = null;
	}
}
