// Stand-in for the WeChat SDK's API factory (one-letter names), for this project.
package com.tencent.mm.sdk.f;

import android.content.Context;

public final class c_2 {

	private c_2() {
	}

	public static a_2 a(Context context, String appId, boolean checkSignature) {
		return new a_2(context, appId);
	}
}
