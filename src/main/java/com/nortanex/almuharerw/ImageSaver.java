package com.nortanex.almuharerw;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a picture into the Almuharer folder at the top of external storage, in format at quality
 * (0 to 100), named name + extension. It makes no folder.
 */
public class ImageSaver {

    public static int quality = 100;
    public static Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    public static String extension = ".png";
    /** The path of the file that the last save wrote, or tried to write. */
    public static String outputPath;

    public boolean save(Bitmap bitmap, String name) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), "Almuharer"), name + extension);
        outputPath = file.getAbsolutePath();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
