/*
 * Background step for successful requests: it parses the body and posts the parsed value, or the
 * exception raised while parsing, back through the handler. The delivery runnables read its status
 * code and headers.
 */
package com.evravex.common.model;

import org.apache.http.Header;

final class ParseResponseTask implements Runnable {

	final JsonResponseHandler handler;
	final byte[] body;
	final int statusCode;
	final Header[] headers;

	ParseResponseTask(JsonResponseHandler handler, byte[] body,
			int statusCode, Header[] headers) {
		super();
		this.handler = handler;
		this.body = body;
		this.statusCode = statusCode;
		this.headers = headers;
	}

	@Override
	public final void run() {
		try {
			// Runs off the caller's thread unless synchronous mode is on; delivery is left to
			// postRunnable.
			Object parsed = this.handler.parseResponseBody(this.body);
			this.handler.postRunnable(new DeliverParsedResponse(this, parsed));
		} catch (Exception e) {
			// A parse exception is delivered as a JSON failure instead of reaching onArrayParsed
			// or handleJsonSuccess.
			this.handler.postRunnable(new DeliverParseError(this,
					e));
		}

	}
}
