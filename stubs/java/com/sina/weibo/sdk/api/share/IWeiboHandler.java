// Stand-in for the Weibo SDK's handler interfaces, for this project: Response.onResponse(response)
// gets the outcome of a share.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

	interface Response {
		void onResponse(BaseResponse response);
	}
}
