/*
 * Background step for failed requests: it parses the error body and posts either the parsed value
 * or the parse exception back through the handler. It keeps the request's status, headers and
 * throwable so the delivery runnables can read them.
 */
package com.evravex.common.model;

import org.apache.http.Header;

final class ParseErrorResponseTask implements Runnable {

	final JsonResponseHandler handler;
	final byte[] body;
	final int statusCode;
	final Header[] headers;
	final Throwable throwable;

	ParseErrorResponseTask(JsonResponseHandler handler, byte[] body,
			int statusCode, Header[] headers, Throwable throwable) {
		super();
		this.handler = handler;
		this.body = body;
		this.statusCode = statusCode;
		this.headers = headers;
		this.throwable = throwable;
	}

	@Override
	public final void run() {
		try {
			// Runs on the thread chosen in onFailure, so only parsing happens here and callbacks
			// go through postRunnable.
			Object parsed = handler.parseResponseBody(body);
			handler.postRunnable(new DeliverParsedErrorResponse(this,
					parsed));
		} catch (Exception e) {
			// Catching Exception also covers the JSONException declared by parseResponseBody.
			handler.postRunnable(new DeliverErrorResponse(this,
					e));
		}
	}
}
