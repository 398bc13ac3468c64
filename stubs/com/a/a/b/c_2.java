package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for an image loader under an obfuscated name: Universal Image Loader's ImageLoader
 * singleton.
 */
public class c_2 {

    private static final c_2 instance = new c_2();

    public static c_2 a() {
        return instance;
    }

    /** Initialises the loader; a second call keeps the first configuration. */
    public void a(d_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }
}
