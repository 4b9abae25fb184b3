/*
 * Routes a parsed success body to the handler hook that matches its type, so a 2xx reply can still
 * end in a failure callback.
 */
package com.evravex.common.model;

import org.json.JSONArray;
import org.json.JSONObject;

final class DeliverParsedResponse implements Runnable {

	final ParseResponseTask task;
	final Object parsed;

	DeliverParsedResponse(ParseResponseTask parseResponseTask,
			Object obj) {
		super();
		this.task = parseResponseTask;
		this.parsed = obj;
	}

	@Override
	public final void run() {
		// Objects reach handleJsonSuccess, the same hook a 204 reply uses.
		if ((this.parsed instanceof JSONObject)) {
			// Exceptions from building the wrapper or from the handler are printed and not passed
			// on.
			try {
				this.task.handler.handleJsonSuccess(this.task.statusCode, this.task.headers,
						new JsonObjectWrapper(this.parsed.toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ((this.parsed instanceof JSONArray)) {
			try {
				// Arrays reach onArrayParsed, as error arrays reach handleJsonArrayFailure.
				this.task.handler.onArrayParsed(this.task.statusCode, this.task.headers,
						new JsonArrayWrapper(this.parsed.toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ((this.parsed instanceof String)) {
			// A body that was not parsed as JSON is reported as a failure even though the request
			// succeeded.
			this.task.handler.onFailure(this.task.statusCode, this.task.headers,
					(String) this.parsed, new Exception(
							"Response cannot be parsed as JSON data"));
		} else {
			// Covers parsed values that are neither object, array nor text, naming their class in
			// the exception.
			this.task.handler
					.handleJsonFailure(this.task.statusCode, this.task.headers,
							new Exception("Unexpected response type "
									+ this.parsed.getClass().getName()), null);
		}
	}
}
