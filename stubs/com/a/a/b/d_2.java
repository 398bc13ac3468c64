package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for an image loader's configuration under an obfuscated name: it holds Universal Image
 * Loader's ImageLoaderConfiguration, which its builder d_2.a makes.
 */
public class d_2 {

    final ImageLoaderConfiguration configuration;

    d_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Hands each setting on to ImageLoaderConfiguration.Builder. */
    public static class a {

        private final ImageLoaderConfiguration.Builder builder;

        public a(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        /** The display options used when a call names none. */
        public a a(b_2 options) {
            builder.defaultDisplayImageOptions(options.options);
            return this;
        }

        /** The memory cache. */
        public a a(com.a.a.a.b.a.c memoryCache) {
            builder.memoryCache(memoryCache);
            return this;
        }

        /** The disk cache's size in bytes. */
        public a a(int diskCacheSize) {
            builder.diskCacheSize(diskCacheSize);
            return this;
        }

        public d_2 a() {
            return new d_2(builder.build());
        }
    }
}
