// Stand-in for the Weibo SDK's multi-message share request, for this project: a = transaction,
// b = message.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.i;

public class j {
	public String a;
	public i b;
}
