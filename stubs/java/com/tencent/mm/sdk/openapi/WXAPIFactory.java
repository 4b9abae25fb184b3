// Stand-in for the WeChat SDK's API factory, for this project: createWXAPI(context, appId,
// checkSignature) makes the API.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new WXApiImpl(context, appId);
	}
}
