// Stand-in for the Weibo SDK's single message, for this project: a = text.
package com.sina.weibo.sdk.api;

public class h {
	public TextObject a;
}
