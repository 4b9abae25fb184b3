// Thin layer for this project over the served universal-image-loader 1.9.5: the memory cache
// with a no-argument constructor that ApplicationInitializer configures (weak references).
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c_2 extends WeakMemoryCache {
}
