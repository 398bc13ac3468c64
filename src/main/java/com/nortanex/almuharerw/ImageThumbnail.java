package com.nortanex.almuharerw;

import android.graphics.Bitmap;

/** A frame's picture in the frame grid. */
public class ImageThumbnail {

    private final Bitmap bitmap;

    public ImageThumbnail(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
