// Thin layer for this project over the served universal-image-loader 1.9.5: the image loader
// under its one-letter names. a() = the loader, a(h) = init with a configuration; both hand on to
// the real ImageLoader singleton, which the rest of the app may use directly.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class f_2 {

	private static final f_2 INSTANCE = new f_2();

	private f_2() {
	}

	public static f_2 a() {
		return INSTANCE;
	}

	public void a(h configuration) {
		ImageLoader.getInstance().init(configuration.configuration);
	}
}
