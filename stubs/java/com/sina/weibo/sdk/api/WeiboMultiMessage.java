// Stand-in for the Weibo SDK's multi-part message, for this project: textObject = text,
// imageObject = image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
	public TextObject textObject;
	public ImageObject imageObject;
}
