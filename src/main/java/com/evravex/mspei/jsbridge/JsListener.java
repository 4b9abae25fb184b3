/*
 * Native side of JsBridge: the screen hosting the WebView implements these callbacks, and each
 * bridge method calls one of them.
 */
package com.evravex.mspei.jsbridge;

import android.webkit.JavascriptInterface;

public interface JsListener {

	public String getAppStatus();

	public String getLoginToken();

	public void showLoginArea();

	public void openPage(String url);

	public void dialPhone();

	@JavascriptInterface
	public String getUserPhone();

	public void shareContent(String content);

	public void closeWindow();

	public void payOrder();

}
