/*
 * HTTP response handler that turns response bodies into JSON callbacks. onSuccess and onFailure
 * wrap the raw bytes in a parse task, run it on a new thread or inline when synchronous mode is
 * on, and the task posts a delivery runnable that calls the matching handle* hook. Subclasses
 * override the empty hooks they need; both byte-array entry points are final so this routing
 * always applies.
 */
package com.evravex.common.model;

import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONTokener;

public class JsonResponseHandler extends TextResponseHandler {
	/**
	 * Called with the array from a successful response; it does nothing unless overridden.
	 */
	public void onArrayParsed(int statusCode, Header[] headers,
			JsonArrayWrapper response) {
	}

	public void handleJsonSuccess(int statusCode, Header[] headers,
			JsonObjectWrapper response) {
	}

	public void handleJsonArrayFailure(int statusCode, Header[] headers,
			Throwable throwable, JsonArrayWrapper response) {
	}

	public void handleJsonFailure(int statusCode, Header[] headers,
			Throwable throwable, JsonObjectWrapper response) {
	}

	public void handleTextFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
	}

	/**
	 * Paired with the no-op setter below, so this handler always reports false.
	 */
	@Override
	public boolean getUsePoolThread() {
		return false;
	}

	/**
	 * Text failures, including success bodies that are not JSON, end up in handleTextFailure.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		handleTextFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBytes, Throwable throwable) {
		// With no body there is nothing to parse, so the failure is reported directly with a null
		// response.
		if (responseBytes != null) {
			ParseErrorResponseTask runnable = new ParseErrorResponseTask(this,
					responseBytes, statusCode, headers, throwable);
			// Outside synchronous mode each response gets its own thread for parsing, and the
			// result comes back through postRunnable.
			if (!getUseSynchronousMode()) {
				new Thread(runnable).start();
			} else {
				runnable.run();
			}
		} else {
			Log.v("JsonHttpResponseHandler",
					"response body is null, calling onFailure(Throwable, JSONObject)");
			handleJsonFailure(statusCode, headers, throwable, null);
		}
	}

	@Override
	public void onPreProcessResponse(ResponseHandlerInterface instance,
			HttpResponse response) {
	}

	@Override
	public void onPostProcessResponse(ResponseHandlerInterface instance,
			HttpResponse response) {
	}

	@Override
	public void onProgress(long bytesWritten, long bytesTotal) {
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			byte[] responseBytes) {
		// 204 No Content carries no body, so it skips parsing and delivers an empty object
		// wrapper.
		if (statusCode != 204) {
			ParseResponseTask runnable = new ParseResponseTask(this,
					responseBytes, statusCode, headers);
			if (!getUseSynchronousMode()) {
				new Thread(runnable).start();
			} else {
				runnable.run();
			}
		} else {
			handleJsonSuccess(statusCode, headers, new JsonObjectWrapper());
		}
	}

	/**
	 * Returns the parsed JSON value when the body looks like JSON, otherwise
	 * the trimmed body text.
	 */
	protected final Object parseResponseBody(byte[] responseBody)
			throws JSONException {
		Object result = null;
		// A null body returns null; an empty body returns the string unchanged.
		if (responseBody != null) {
			String str = getResponseString(responseBody, getCharset());
			Object parsed = null;
			if (!TextUtils.isEmpty(str)) {
				str = str.trim();
				// Whitespace-only text trims to "", so both pieces are empty and no JSON parse is
				// attempted.
				String str1 = str.length() > 0 ? str.substring(0, 1) : "";
				String str2 = str.length() > 1 ? str.substring(1, 2) : "";
				// Example: "  {\"a\":1} " trims to {"a":1} and parses to a JSONObject, while "OK"
				// stays a String.
				if ((str1.equals("{")) || (str2.equals("{"))
						|| (str.startsWith("["))) {
					parsed = new JSONTokener(str).nextValue();
				}
			}
			// The trimmed text is kept as the fallback when the check above does not produce a
			// parsed value.
			result = str;
			if (parsed != null) {
				result = parsed;
			}
		}
		return result;
	}

	/**
	 * Ignores its argument.
	 */
	@Override
	public void setUsePoolThread(boolean usePoolThread) {

	}

	/**
	 * Passes UTF-8 to the superclass; bodies are decoded with getCharset() in parseResponseBody.
	 */
	public JsonResponseHandler() {
		super("UTF-8");
	}
}
