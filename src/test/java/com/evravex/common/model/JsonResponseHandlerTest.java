/*
 * Feeds synthetic HTTP responses into a JsonResponseHandler subclass and records which overridden
 * callback each one reaches. A 200 with a JSON object goes to handleJsonSuccess, a 200 with a JSON
 * array goes to onArrayParsed, and a 200 with a non-JSON body goes to handleTextFailure with the
 * raw text. A 500 with a JSON object body goes to handleJsonFailure with the parsed body.
 */
package com.evravex.common.model;

import static org.junit.Assert.assertEquals;

import com.evravex.common.application.LXApplication;

import org.apache.http.Header;
import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class JsonResponseHandlerTest {

	/** Records which callback each reply reaches, as the app's handlers override them. */
	static final class Recorder extends JsonResponseHandler {
		/**
		 * One entry per callback, in arrival order; the test compares the whole string at once.
		 */
		final StringBuilder calls = new StringBuilder();

		@Override
		public void handleJsonSuccess(int statusCode, Header[] headers, JsonObjectWrapper response) {
			calls.append("json:" + response.optInt("flag") + ";");
		}

		@Override
		public void onArrayParsed(int statusCode, Header[] headers, JsonArrayWrapper response) {
			calls.append("array:" + response.getString(0) + ";");
		}

		@Override
		public void handleTextFailure(int statusCode, Header[] headers, String text, Throwable error) {
			calls.append("text:" + text + ";");
		}

		@Override
		public void handleJsonFailure(int statusCode, Header[] headers, Throwable error, JsonObjectWrapper response) {
			// Prints null when no parsed body object comes with the failure, so a failure without
			// a JSON body still leaves a trace.
			calls.append("fail:" + statusCode + ":" + (response == null ? null : response.getString("msg")) + ";");
		}
	}

	private static void reply(Recorder handler, int status, String body) throws Exception {
		// The reason phrase is left empty; routing depends only on the status code and the body.
		BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, status, "");
		// UTF-8 keeps the Chinese text intact, so handleTextFailure receives exactly the
		// characters sent.
		response.setEntity(new StringEntity(body, "UTF-8"));
		// Enters the handler the way a received response would, so status checks and body parsing
		// all run.
		handler.sendResponseMessage(response);
	}

	@Test
	public void repliesReachTheJsonTextAndFailureCallbacks() throws Exception {
		Recorder handler = new Recorder();
		// Synchronous mode makes the callbacks run before reply returns, so calls is complete by
		// the time it is asserted.
		handler.setUseSynchronousMode(true);
		reply(handler, 200, "{\"flag\":1,\"data\":{}}");
		reply(handler, 200, "[\"a\"]");
		reply(handler, 200, "服务器维护中");
		reply(handler, 500, "{\"msg\":\"出错了\"}");
		assertEquals("json:1;array:a;text:服务器维护中;fail:500:出错了;", handler.calls.toString());
	}
}
