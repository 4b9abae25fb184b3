// Replacement for the pull-to-refresh library's HTML5 web view, written for this project: a
// WebView with JavaScript and DOM storage on, as pages shown in the app expect.
package com.handmark.pullrefresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class HTML5WebView extends WebView {

	public HTML5WebView(Context context) {
		this(context, null);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public HTML5WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setDomStorageEnabled(true);
	}
}
