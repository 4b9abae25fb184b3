// Stand-in for the Weibo SDK's factory, for this project: createWeiboAPI(context, appKey) makes the
// share API.
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public final class WeiboShareSDK {

	private WeiboShareSDK() {
	}

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new WeiboShareAPIImpl(context, appKey);
	}
}
