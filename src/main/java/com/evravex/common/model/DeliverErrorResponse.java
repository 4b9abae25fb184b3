/*
 * Delivers a failure that was raised while parsing an error response body, reporting it through
 * handleJsonFailure.
 */
package com.evravex.common.model;

final class DeliverErrorResponse implements Runnable {
	final Exception error;
	final ParseErrorResponseTask task;

	DeliverErrorResponse(ParseErrorResponseTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		// The parse exception takes the place of the request's original throwable, and no body
		// wrapper is given.
		task.handler.handleJsonFailure(task.statusCode, task.headers, error,
				null);
	}
}
