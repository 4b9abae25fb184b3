package com.evravex.common.model;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * A reply handler that reads bodies as text in a given charset.
 */
public abstract class TextResponseHandler extends ResponseHandler {

	public TextResponseHandler(String charset) {
		super();
		setCharset(charset);
	}

	/**
	 * A reply that is text rather than JSON, or a failed request's text body.
	 */
	public abstract void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable);

	public static String getResponseString(byte[] body, String charset) {
		return TextHttpResponseHandler.getResponseString(body, charset);
	}

	/**
	 * Open to this package, whose parse tasks post their results through it.
	 */
	@Override
	protected void postRunnable(Runnable runnable) {
		super.postRunnable(runnable);
	}
}
