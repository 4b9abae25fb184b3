// Stand-in for the Weibo SDK's text object, for this project: text = the text to share.
package com.sina.weibo.sdk.api;

public class TextObject {
	public String text;
}
