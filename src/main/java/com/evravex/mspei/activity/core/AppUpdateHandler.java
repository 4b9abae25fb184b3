/*
 * Contract for starting an app update from a context and an array of string parameters.
 */
package com.evravex.mspei.activity.core;

import android.content.Context;

public interface AppUpdateHandler {
	void startUpdate(Context context, String[] param);
}
