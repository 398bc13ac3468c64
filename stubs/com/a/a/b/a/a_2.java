package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Stand-in for an image loader's scale types under an obfuscated name: each stands for Universal
 * Image Loader's ImageScaleType of the same name.
 */
public enum a_2 {
    IN_SAMPLE_INT(ImageScaleType.IN_SAMPLE_INT);

    public final ImageScaleType type;

    a_2(ImageScaleType type) {
        this.type = type;
    }
}
