package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for an image loader's display options under an obfuscated name: it holds
 * Universal Image Loader's DisplayImageOptions, which its builder b_2.a makes.
 */
public class b_2 {

    final DisplayImageOptions options;

    b_2(DisplayImageOptions options) {
        this.options = options;
    }

    /** Hands each setting on to DisplayImageOptions.Builder. */
    public static class a {

        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        /** Keeps loaded pictures in the disk cache. */
        public a b(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        /** Keeps loaded pictures in the memory cache. */
        public a a(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        /** How a picture is scaled down while decoding. */
        public a a(com.a.a.b.a.a_2 scaleType) {
            builder.imageScaleType(scaleType.type);
            return this;
        }

        /** How a loaded picture is shown. */
        public a a(com.a.a.b.c.b displayer) {
            builder.displayer(displayer);
            return this;
        }

        public b_2 a() {
            return new b_2(builder.build());
        }
    }
}
