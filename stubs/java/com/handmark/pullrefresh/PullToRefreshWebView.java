// Replacement for the pull-to-refresh web view, written for this project from its callers: an
// HTML5WebView inside PullToRefreshBase.
package com.handmark.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshWebView extends PullToRefreshBase<HTML5WebView> {

	public PullToRefreshWebView(Context context) {
		super(context);
	}

	public PullToRefreshWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected HTML5WebView createRefreshableView(Context context) {
		return new HTML5WebView(context);
	}

	@Override
	protected boolean isReadyForPullDown() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullUp() {
		HTML5WebView web = getRefreshableView();
		return web.getContentHeight() * web.getScale() <= web.getScrollY() + web.getHeight();
	}
}
