// Stand-in for the Weibo SDK's factory, for this project: a(context, appKey) makes the share API.
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public final class p {

	private p() {
	}

	public static g a(Context context, String appKey) {
		return new g(context, appKey);
	}
}
