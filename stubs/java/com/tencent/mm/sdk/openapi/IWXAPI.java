// Stand-in for the WeChat SDK's API interface, for this project; WXApiImpl is the stand-in behind
// it.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {

	/** Registers the app id with WeChat. */
	boolean registerApp(String appId);

	/** Is WeChat installed. */
	boolean isWXAppInstalled();

	/** Does the installed WeChat take share requests. */
	boolean isWXAppSupportAPI();

	boolean sendReq(SendMessageToWX.Req request);
}
