package com.nortanex.almuharerw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view, with all that it holds, into a bitmap of the view's size. */
public class ViewSnapshotter {

    public Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
