// Stand-in for the QQ SDK's Qzone share API (one-letter names), for this project: a(activity,
// params, listener) shares to Qzone like c_2 shares to QQ; a() releases it.
package com.tencent.connect.b;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.b_2;
import com.tencent.tauth.c_2;

public class d_2 {

	private c_2.Token token;

	public d_2(c_2.Token token) {
		this.token = token;
	}

	public void a(Activity activity, Bundle params, b_2 listener) {
		if (token == null) {
			listener.a(new com.tencent.tauth.d_2("released", "the share API was released"));
			return;
		}
		token.share(activity, params, listener, c_2.REQUEST_QZONE_SHARE);
	}

	public void a() {
		token = null;
	}
}
