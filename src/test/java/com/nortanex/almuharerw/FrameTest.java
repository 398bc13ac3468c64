/*
 * Checks the frame feature through the UI. addFrame opens the frames dialog, clicks one grid cell
 * and confirms; frames collects the image views laid over the picture in the workspace; assetColor
 * reads the top-left pixel of a frame asset so that a shown frame can be matched to its file. Each
 * test starts a new activity through Driver, and the picker limits are static fields set before
 * that start.
 */
package com.nortanex.almuharerw;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameTest {

    @Test
    public void pickedFrameCoversPictureAndIsReplacedThenRemoved() throws Exception {
        // With 400 by 400 limits, the 200 by 150 background picked below fits unscaled, so the
        // frame is expected at exactly 200 by 150, the picture's size rather than the asset's.
        ImagePicker.maxWidth = 400;
        ImagePicker.maxHeight = 400;
        MainActivity activity = Driver.start();
        Driver.pick(activity, 1, 345, 200, 150);

        // Grid position 60 is expected to be the seventh love frame; matching its top-left pixel
        // against the asset shows which file was drawn.
        addFrame(activity, 60);
        List<ImageView> frames = frames(activity);
        assertEquals(1, frames.size());
        Bitmap frame = ((BitmapDrawable) frames.get(0).getDrawable()).getBitmap();
        assertEquals(200, frame.getWidth());
        assertEquals(150, frame.getHeight());
        assertEquals(assetColor(activity, "frames/love/frame7.png"), frame.getPixel(0, 0));
        // The delete button becomes visible once a frame is on the workspace.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.framesdelete).getVisibility());

        // A second frame replaces the first: the count stays 1, and the pixel now matches the
        // first wedding frame at position 0.
        addFrame(activity, 0);
        frames = frames(activity);
        assertEquals(1, frames.size());
        assertEquals(assetColor(activity, "frames/wedding/1.png"),
                ((BitmapDrawable) frames.get(0).getDrawable()).getBitmap().getPixel(0, 0));

        Driver.click(activity, R.id.framesdelete);
        assertEquals(0, frames(activity).size());
    }

    @Test
    public void frameNeedsPictureAndRemovingNoFrameSaysSo() {
        MainActivity activity = Driver.start();
        // With no frame present, delete does nothing but show a toast.
        Driver.click(activity, R.id.framesdelete);
        assertEquals(activity.getString(R.string.noframe), ShadowToast.getTextOfLatestToast());

        // Without a picture, choosing a frame is refused with a toast and nothing joins the
        // workspace.
        addFrame(activity, 3);
        assertEquals(activity.getString(R.string.backgroundeffects), ShadowToast.getTextOfLatestToast());
        assertEquals(0, frames(activity).size());
    }

    private static void addFrame(MainActivity activity, int position) {
        Driver.click(activity, R.id.framesadd);
        GridView grid = Driver.dialog().findViewById(R.id.frameview);
        // The cell view is built from the adapter so that the click carries a real child view; the
        // position is also passed as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Driver.press(AlertDialog.BUTTON_POSITIVE);
    }

    /** The workspace's plain image views other than the picture: its frames. */
    private static List<ImageView> frames(MainActivity activity) {
        ViewGroup workspace = activity.findViewById(R.id.rel0);
        List<ImageView> frames = new ArrayList<>();
        for (int i = 0; i < workspace.getChildCount(); i++) {
            View child = workspace.getChildAt(i);
            // The picture's own view is excluded by id, so every other ImageView child counts as a
            // frame.
            if (child instanceof ImageView && child.getId() != R.id.workspaceimgview) {
                frames.add((ImageView) child);
            }
        }
        return frames;
    }

    private static int assetColor(MainActivity activity, String path) throws Exception {
        try (InputStream in = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }
}
