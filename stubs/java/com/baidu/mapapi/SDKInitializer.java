// Stand-in for the Baidu map SDK initializer, for this project (the map is a renderer and is not
// rebuilt): it only records that the SDK was initialized.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

	public static boolean initialized;

	private SDKInitializer() {
	}

	public static void initialize(Context context) {
		initialized = true;
	}
}
