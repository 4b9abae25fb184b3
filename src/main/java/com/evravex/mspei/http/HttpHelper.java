package com.evravex.mspei.http;

import com.evravex.common.model.ResponseHandler;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AppConstants;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/**
 * 本地Http辅助类
 */
public final class HttpHelper implements AppConstants {

	private static AsyncHttpClient client = new RedirectControlClient();

	static {
		client.setTimeout(20000); // 设置超时时间
		client.setMaxRetriesAndTimeout(3, 20000); // 失败重试3次
		client.setEnableRedirects(false);
		client.getHttpClient().getParams().setParameter("http.protocol.max-redirects", 3);
		client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", false);
	}

	/**
	 * The image host that relative brand logos are prefixed with (CMYCarBrand, CMYCarInfo).
	 */
	public static String getHostUrl() {
		return CMYApplication.getInstance().getEnvironmentSettings().getHostUrl();
	}

	/**
	 * POST异步请求
	 * 
	 * @param name
	 *            请求地址尾的地址
	 * @param params
	 *            请求参数
	 * @param responseHandler
	 *            回调反馈
	 */
	public static synchronized void postRequest(String name, RequestParams params, ResponseHandler responseHandler) {
		client.post(CMYApplication.getInstance().getEnvironmentSettings().getApiBaseUrl() + name, params, responseHandler);
	}
}
