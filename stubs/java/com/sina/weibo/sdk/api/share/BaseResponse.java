// Stand-in for the Weibo SDK's share response, for this project: errCode = error code (0 done,
// 1 cancelled, 2 failed).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
	public int errCode;
}
