package com.evravex.common.model;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * The app's reply handlers, as HttpHelper takes them: loopj's handler, which the text and JSON
 * handlers below build on.
 */
public abstract class ResponseHandler extends AsyncHttpResponseHandler {
}
