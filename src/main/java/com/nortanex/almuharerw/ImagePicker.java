package com.nortanex.almuharerw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks a picture from the gallery or the camera and scales it down to fit maxWidth x maxHeight,
 * keeping its proportions.
 */
public class ImagePicker {

    public static int maxWidth = 1024;
    public static int maxHeight = 1024;

    /** A chooser between the gallery and the camera. */
    public static Intent createPickIntent(Context context) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Intent chooser = Intent.createChooser(gallery, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        return chooser;
    }

    /**
     * The picture that the pick returned: the gallery's content Uri, read through the
     * ContentResolver, or the camera's bitmap in the "data" extra. Null when nothing was picked or
     * the picture can't be read.
     */
    public static Bitmap getPickedBitmap(Context context, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Bitmap picked = null;
        Uri uri = data.getData();
        if (uri != null) {
            picked = decode(context, uri);
        } else {
            Bundle extras = data.getExtras();
            if (extras != null && extras.get("data") instanceof Bitmap) {
                picked = (Bitmap) extras.get("data");
            }
        }
        if (picked == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / picked.getWidth(), (float) maxHeight / picked.getHeight()));
        if (scale == 1f) {
            return picked;
        }
        int width = Math.max(1, Math.round(picked.getWidth() * scale));
        int height = Math.max(1, Math.round(picked.getHeight() * scale));
        return Bitmap.createScaledBitmap(picked, width, height, true);
    }

    /** Decodes the picture at uri, subsampled by a power of two while it stays above the limits. */
    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
