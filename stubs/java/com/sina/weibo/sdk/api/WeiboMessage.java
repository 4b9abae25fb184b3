// Stand-in for the Weibo SDK's single message, for this project: mediaObject = the text.
package com.sina.weibo.sdk.api;

public class WeiboMessage {
	public TextObject mediaObject;
}
