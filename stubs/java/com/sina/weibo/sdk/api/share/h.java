// Stand-in for the Weibo SDK's single-message share request, for this project: a = transaction,
// b = message.
package com.sina.weibo.sdk.api.share;

public class h {
	public String a;
	public com.sina.weibo.sdk.api.h b;
}
