// Thin layer for this project over the served universal-image-loader 1.9.5: the configuration
// builder under the one-letter names ApplicationInitializer calls. a() = deny caching several
// sizes in memory, a(memory cache), a(file-name generator), a(queue order), b() = build.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j extends ImageLoaderConfiguration.Builder {

	public j(Context context) {
		super(context);
	}

	public j a() {
		denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(com.a.a.a.b.a.c_2 memoryCache) {
		memoryCache(memoryCache);
		return this;
	}

	public j a(com.a.a.a.a.b.c_2 fileNameGenerator) {
		diskCacheFileNameGenerator(fileNameGenerator);
		return this;
	}

	public j a(com.a.a.b.a.h order) {
		tasksProcessingOrder(order.type);
		return this;
	}

	public h b() {
		return new h(build());
	}
}
