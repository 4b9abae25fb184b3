package com.evravex.common.activity.callback;

import android.os.Handler;

import com.evravex.common.model.JsonObjectWrapper;

/**
 * A screen that takes replies (data, a text message or a refresh) and its handler's messages.
 */
public interface DataEventCallback extends Handler.Callback {

	void onDataEvent(JsonObjectWrapper result);

	void onTextEvent(String text);

	void onRefreshData();
}
