// Thin layer for this project over the served universal-image-loader 1.9.5: the built loader
// configuration (the real class is final, so it is held, not extended).
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class h {

	final ImageLoaderConfiguration configuration;

	h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}
