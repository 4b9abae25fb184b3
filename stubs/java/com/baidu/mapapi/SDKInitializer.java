// Stand-in for the Baidu map SDK initializer, for this project (the map is a renderer and is not
// rebuilt): there is nothing to initialize.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

	private SDKInitializer() {
	}

	public static void initialize(Context context) {
	}
}
