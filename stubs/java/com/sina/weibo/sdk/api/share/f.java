// Stand-in for the Weibo SDK's response handler, for this project: a(response) gets the outcome.
package com.sina.weibo.sdk.api.share;

public interface f {
	void a(c_2 response);
}
