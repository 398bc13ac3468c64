package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/**
 * Stand-in for an image loader's memory cache under an obfuscated name: Universal Image Loader's
 * WeakMemoryCache.
 */
public class c extends WeakMemoryCache {
}
