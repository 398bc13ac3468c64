/*
 * Drives picture handling. A background picked through Driver must be scaled down to fit
 * ImagePicker's limits, and an extra picture needs a background first. An extra picture becomes an
 * ImageItemView that can be dragged, faded through a popup's bar, flipped and deselected. The
 * touch helper sends one MotionEvent at a time in view-local coordinates and settles after each,
 * so every assert sees that event's effect.
 */
package com.nortanex.almuharerw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {

    @Test
    public void backgroundPickFillsWorkspaceWithinLimits() {
        // Limits of 300 by 200 with a 1200 by 400 picture: width is the tighter bound (1200 / 300
        // = 4), so the picture shrinks to 300 by 100 with its ratio kept.
        ImagePicker.maxWidth = 300;
        ImagePicker.maxHeight = 200;
        MainActivity activity = Driver.start();
        Driver.pick(activity, 1, 345, 1200, 400);

        ImageView workspace = activity.findViewById(R.id.workspaceimgview);
        Bitmap picture = ((BitmapDrawable) workspace.getDrawable()).getBitmap();
        assertEquals(300, picture.getWidth());
        assertEquals(100, picture.getHeight());

        // Spinner choice 1 starts the camera. Its result carries a 500 by 500 bitmap under "data",
        // which the height limit of 200 shrinks to 200 by 200.
        Driver.choose((Spinner) activity.findViewById(R.id.spinneraddbg), 1);
        Intent camera = new Intent().putExtra("data", Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, camera);
        picture = ((BitmapDrawable) workspace.getDrawable()).getBitmap();
        assertEquals(200, picture.getWidth());
        assertEquals(200, picture.getHeight());
    }

    @Test
    public void extraPictureNeedsBackground() {
        MainActivity activity = Driver.start();
        // Choice 2 with no background shows a toast and must start no activity.
        Driver.choose((Spinner) activity.findViewById(R.id.spinneraddbg), 2);
        assertEquals(activity.getString(R.string.backgroundextraimage), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void extraPictureIsDraggedFadedFlippedAndDeselected() {
        ImagePicker.maxWidth = 300;
        ImagePicker.maxHeight = 300;
        MainActivity activity = Driver.start();
        Driver.pick(activity, 1, 345, 300, 200);
        Driver.pick(activity, 2, 456, 80, 60);

        ViewGroup workspace = activity.findViewById(R.id.rel0);
        // The newest workspace child is the extra picture; at 80 by 60 it is under the 300 by 300
        // limits and keeps its size.
        ImageItemView item = (ImageItemView) workspace.getChildAt(workspace.getChildCount() - 1);
        assertEquals(80, item.getImageBitmap().getWidth());
        assertEquals(60, item.getImageBitmap().getHeight());

        float x = item.getX();
        float y = item.getY();
        // Pressing at (70, 50) and moving to (100, 90) drags the item by (30, 40); the flip button
        // hides during the drag and returns on release.
        touch(item, MotionEvent.ACTION_DOWN, 70, 50);
        touch(item, MotionEvent.ACTION_MOVE, 100, 90);
        assertEquals(View.INVISIBLE, item.getImageViewFlip().getVisibility());
        touch(item, MotionEvent.ACTION_UP, 100, 90);
        assertEquals(x + 30, item.getX(), 0.01);
        assertEquals(y + 40, item.getY(), 0.01);
        assertEquals(View.VISIBLE, item.getImageViewFlip().getVisibility());

        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A tap on the selected item closes the earlier popup and opens a fresh one, whose opacity
        // bar starts at 100.
        touch(item, MotionEvent.ACTION_DOWN, 100, 90);
        touch(item, MotionEvent.ACTION_UP, 100, 90);
        assertFalse(first.isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        SeekBar opacity = popup.getContentView().findViewById(R.id.seekalpha);
        assertEquals(100, opacity.getProgress());
        // Progress 40 out of 100 gives an alpha of 0.4.
        opacity.setProgress(40);
        assertEquals(0.4f, item.getAlpha(), 0.001);

        // Each flip click negates the main view's horizontal scale, so two clicks bring it back to
        // 1.
        item.getImageViewFlip().performClick();
        assertEquals(-1f, item.getMainView().getScaleX(), 0);
        item.getImageViewFlip().performClick();
        assertEquals(1f, item.getMainView().getScaleX(), 0);

        // A press on the area behind the item deselects it, hiding both the flip button and the
        // popup.
        touch(activity.findViewById(R.id.rell), MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.INVISIBLE, item.getImageViewFlip().getVisibility());
        assertFalse(popup.isShowing());
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the view's dispatchTouchEvent, so its coordinates are
        // relative to that view; it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        Driver.settle();
    }
}
