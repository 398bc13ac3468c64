package com.a.a.b.c;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Stand-in for an image loader's fade-in displayer under an obfuscated name: Universal Image
 * Loader's FadeInBitmapDisplayer, fading in over the given milliseconds.
 */
public class b extends FadeInBitmapDisplayer {

    public b(int durationMillis) {
        super(durationMillis);
    }
}
