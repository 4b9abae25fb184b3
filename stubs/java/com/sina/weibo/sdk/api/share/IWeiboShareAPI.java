// Stand-in for the Weibo SDK's share API interface, for this project; WeiboShareAPIImpl is the
// stand-in behind it.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

public interface IWeiboShareAPI {

	/** Is the Weibo app installed. */
	boolean isWeiboAppInstalled();

	/** Does the installed Weibo app take share requests. */
	boolean isWeiboAppSupportAPI();

	/** Version code of the Weibo app, -1 when it is not installed. */
	int getWeiboAppSupportAPI();

	/** Registers the app key with the Weibo app. */
	boolean registerApp();

	boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);

	boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);

	boolean sendRequest(Activity activity, SendMessageToWeiboRequest request);
}
