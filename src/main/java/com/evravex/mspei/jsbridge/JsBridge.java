/*
 * Exposes methods that JavaScript in a WebView can call. Each one forwards straight to the
 * JsListener given at construction, which does the real work and supplies every returned string.
 */
package com.evravex.mspei.jsbridge;

import android.webkit.JavascriptInterface;

/**
 * JS与Native交互桥
 */
public final class JsBridge {

	/**
	 * Set once by the constructor. A null listener makes every bridge call throw.
	 */
	private JsListener listener;

	public JsBridge(JsListener listener) {
		this.listener = listener;
	}

	/**
	 * 获取app状态信息
	 */
	@JavascriptInterface
	public final String isApp() {
		return listener.getAppStatus();
	}

	/**
	 * 获取登录令牌用户信息
	 */
	@JavascriptInterface
	public final String getToken() {
		return listener.getLoginToken();
	}

	/**
	 * 直接返回登录令牌
	 */
	@JavascriptInterface
	public final String isToken() {
		// Returns the same value as getToken, so a page may call either name.
		return listener.getLoginToken();
	}

	/**
	 * 显示登录栏
	 */
	@JavascriptInterface
	public final void loginArea() {
		listener.showLoginArea();
	}

	/**
	 * 打开新的页面
	 */
	@JavascriptInterface
	public final void go2T(String url) {
		// The url comes from page script and is passed on unchanged.
		listener.openPage(url);
	}

	/**
	 * 获取电话号码
	 */
	@JavascriptInterface
	public final String getPhone() {
		return listener.getUserPhone();
	}

	/**
	 * 拨打电话
	 */
	@JavascriptInterface
	public final void callPhone() {
		listener.dialPhone();
	}

	/**
	 * 分享函数
	 * 
	 * @param shareHtml
	 *            分享内容
	 */
	@JavascriptInterface
	public final void shareFunc(String shareHtml) {
		listener.shareContent(shareHtml);
	}

	/**
	 * 关闭窗口函数
	 */
	@JavascriptInterface
	public final void closeWin() {
		listener.closeWindow();
	}

	/**
	 * 订单支付
	 */
	@JavascriptInterface
	public final void orderPay() {
		listener.payOrder();
	}

}
