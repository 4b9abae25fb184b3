/*
 * Delivers an exception raised while parsing a success response body, turning it into a JSON
 * failure with no response object.
 */
package com.evravex.common.model;

final class DeliverParseError implements Runnable {
	final Exception error;
	final ParseResponseTask task;

	DeliverParseError(ParseResponseTask parseResponseTask, Exception error) {
		this.task = parseResponseTask;
		this.error = error;
	}

	@Override
	public final void run() {
		// The status code and headers are those of the successful reply whose body failed to
		// parse.
		this.task.handler.handleJsonFailure(this.task.statusCode,
				this.task.headers, this.error, null);
	}
}
