/*
 * Sends the redirect switch to the underlying Apache client by installing a new
 * FollowRedirectHandler built with that flag on each call.
 */
package com.evravex.mspei.http;

import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.impl.client.DefaultHttpClient;

final class RedirectControlClient extends AsyncHttpClient {

	@Override
	public final void setEnableRedirects(boolean enableRedirects) {
		((DefaultHttpClient) getHttpClient()).setRedirectHandler(new FollowRedirectHandler(this, enableRedirects));
	}
}
