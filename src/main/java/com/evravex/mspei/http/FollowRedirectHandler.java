/*
 * Decides whether the Apache HTTP client follows a redirect. Only 301 and 302 responses are
 * followed, and only when the flag given at construction is true; every other status is treated as
 * a final response.
 */
package com.evravex.mspei.http;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

final class FollowRedirectHandler extends DefaultRedirectHandler {

	final RedirectControlClient client;

	final boolean followRedirects;

	FollowRedirectHandler(RedirectControlClient client, boolean followRedirects) {
		this.client = client;
		this.followRedirects = followRedirects;
	}

	@Override
	public final boolean isRedirectRequested(HttpResponse response, HttpContext context) {

		int statusCode = response.getStatusLine().getStatusCode();
		switch (statusCode) {
		case HttpStatus.SC_MOVED_PERMANENTLY:
		case HttpStatus.SC_MOVED_TEMPORARILY:
			return followRedirects;
		}

		return false;
	}
}
