package com.nortanex.almuharerw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives MainActivity under Robolectric as a user would: taps, spinner picks, dialog buttons. */
final class Driver {

    private static ActivityController<MainActivity> controller;

    private Driver() {
    }

    /** Starts the screen on a later run (no permission prompts) and lets its delayed setup run. */
    static MainActivity start() {
        RuntimeEnvironment.getApplication().getSharedPreferences("first", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        return startAsIs();
    }

    /** Starts the screen with whatever is stored and lets its delayed setup (the colour picker last) run. */
    static MainActivity startAsIs() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> controller.get().colorPicker != null);
        return controller.get();
    }

    /** The screen now: recreate() replaces the instance that start gave. */
    static MainActivity current() {
        return controller.get();
    }

    /** Runs the main thread's due work: posted tasks, layout and drawing. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the app's own background threads run for millis, then settles. */
    static void waitFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** Settles until condition holds, for at most ten seconds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            waitFor(20);
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        settle();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button (AlertDialog.BUTTON_*) of the newest dialog. */
    static void press(int which) {
        dialog().getButton(which).performClick();
        settle();
    }

    /** A gallery picture of width x height in one colour, served at a content Uri. */
    static Uri picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://gallery/picture" + width + "x" + height);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /**
     * Picks add-spinner row (1 background, 2 extra picture), checks that the picker started with
     * requestCode and answers it with a picture of width x height.
     */
    static void pick(MainActivity activity, int row, int requestCode, int width, int height) {
        choose((Spinner) activity.findViewById(R.id.spinneraddbg), row);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null || started.requestCode != requestCode) {
            throw new AssertionError("picker not started with request " + requestCode);
        }
        Intent result = new Intent().setData(picture(width, height, Color.BLUE));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        settle();
    }
}
