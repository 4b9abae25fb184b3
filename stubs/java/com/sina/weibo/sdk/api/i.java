// Stand-in for the Weibo SDK's multi-part message, for this project: a = text, b = image.
package com.sina.weibo.sdk.api;

public class i {
	public TextObject a;
	public ImageObject b;
}
