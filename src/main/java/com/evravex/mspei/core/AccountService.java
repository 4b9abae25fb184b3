/*
 * Account services built on the cached component contract: a feedback agent, the current user
 * token, and request parameters signed for the server.
 */
package com.evravex.mspei.core;

import android.content.Context;

import com.evravex.common.cache.Component;
import com.evravex.common.request.BaseRequest;
import com.loopj.android.http.RequestParams;
import com.umeng.fb.FeedbackAgent;

/**
 * 账户服务接口
 */
public interface AccountService extends Component {

    FeedbackAgent getFeedbackAgent(Context context);

    public String getToken();

    public RequestParams buildSignedParams(BaseRequest request);
}
