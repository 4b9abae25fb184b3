/*
 * Routes a parsed error-response body to the handler's failure hook that matches its type. The
 * original request throwable is passed along for objects, arrays and text.
 */
package com.evravex.common.model;

import org.json.JSONArray;
import org.json.JSONObject;

final class DeliverParsedErrorResponse implements Runnable {

	final ParseErrorResponseTask task;
	final Object parsed;

	DeliverParsedErrorResponse(ParseErrorResponseTask task, Object obj) {
		super();
		this.task = task;
		this.parsed = obj;
	}

	@Override
	public final void run() {
		// The wrapper is rebuilt from the JSON text, so an exception from it or from the handler
		// is printed and swallowed here.
		if ((this.parsed instanceof JSONObject)) {
			try {
				task.handler.handleJsonFailure(task.statusCode,
						task.headers, task.throwable,
						new JsonObjectWrapper(parsed.toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ((this.parsed instanceof JSONArray)) {
			try {
				task.handler.handleJsonArrayFailure(this.task.statusCode,
						this.task.headers, this.task.throwable,
						new JsonArrayWrapper(this.parsed.toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ((this.parsed instanceof String)) {
			// Plain-text error bodies go to onFailure(String), which JsonResponseHandler routes on
			// to handleTextFailure.
			task.handler.onFailure(this.task.statusCode, this.task.headers,
					(String) this.parsed, this.task.throwable);
		} else {
			// Any other parsed type is reported with a new exception naming its class, and the
			// request's throwable is dropped.
			task.handler
					.handleJsonFailure(
							this.task.statusCode,
							this.task.headers,
							new Exception("Unexpected response type "
									+ this.parsed.getClass().getName()), null);
		}
	}
}
