// Stand-in for the WeChat SDK's app data object, for this project: extra info for the app.
package com.tencent.mm.sdk.modelmsg;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public String extInfo;
}
