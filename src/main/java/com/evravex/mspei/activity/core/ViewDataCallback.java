/*
 * Contract for binding an ad host view first, then supplying its ads as a JSON array.
 */
package com.evravex.mspei.activity.core;

import android.view.View;

import com.evravex.common.model.JsonArrayWrapper;

public interface ViewDataCallback {
	void bindView(View view);
	void setAds(JsonArrayWrapper array);
}
