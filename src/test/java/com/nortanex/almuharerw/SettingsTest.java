/*
 * Checks the settings dialog along with the menu, back and first-run flows. Confirmed settings are
 * written to the static fields of ImagePicker and ImageSaver and stored, so a later start reloads
 * them over any changed values; cancelling changes neither. The first-run test clears the "first"
 * preferences so that a start counts as a first start again. It also relies on a delayed
 * permission request, which waitUntil polls for.
 */
package com.nortanex.almuharerw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void savedSettingsApplyAndComeBackOnNextStart() {
        MainActivity activity = Driver.start();
        int width = MainActivity.screenWidth;
        int height = MainActivity.screenHeight;
        Driver.click(activity, R.id.appsettings);
        AlertDialog dialog = Driver.dialog();
        // Quality choice 2 is expected to set the picker limits to a quarter of the screen; a
        // screen 1080 wide, for example, gives a width limit of 270.
        Driver.choose((Spinner) dialog.findViewById(R.id.spinnerphotoquality), 2);
        Driver.choose((Spinner) dialog.findViewById(R.id.spinnerphotoexport), 1);
        ((SeekBar) dialog.findViewById(R.id.seekexphotoqu)).setProgress(40);
        // The bar's value shows in its label at once, before the dialog is confirmed.
        assertEquals("40", ((TextView) dialog.findViewById(R.id.photoexportperc)).getText().toString());
        Driver.press(AlertDialog.BUTTON_POSITIVE);

        assertEquals(width / 4, ImagePicker.maxWidth);
        assertEquals(height / 4, ImagePicker.maxHeight);
        assertEquals(Bitmap.CompressFormat.JPEG, ImageSaver.format);
        assertEquals(".jpg", ImageSaver.extension);
        assertEquals(40, ImageSaver.quality);

        // The static fields are overwritten with other values, so the checks after the next start
        // prove they were reloaded from storage and not simply left over.
        ImagePicker.maxWidth = 7;
        ImageSaver.quality = 7;
        ImageSaver.format = Bitmap.CompressFormat.PNG;
        ImageSaver.extension = ".png";
        Driver.start();
        assertEquals(width / 4, ImagePicker.maxWidth);
        assertEquals(40, ImageSaver.quality);
        assertEquals(Bitmap.CompressFormat.JPEG, ImageSaver.format);
        assertEquals(".jpg", ImageSaver.extension);
        Driver.click(Driver.current(), R.id.appsettings);
        // Reopening settings shows the stored choices selected in their spinners.
        assertEquals(2, ((Spinner) Driver.dialog().findViewById(R.id.spinnerphotoquality)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) Driver.dialog().findViewById(R.id.spinnerphotoexport)).getSelectedItemPosition());
    }

    @Test
    public void discardChangesNothing() {
        ImageSaver.quality = 90;
        MainActivity activity = Driver.start();
        int maxWidth = ImagePicker.maxWidth;
        // Settings opens here from the options menu rather than from the button; the settle step
        // lets the dialog appear before it is read.
        shadowOf(activity).clickMenuItem(R.id.settings);
        Driver.settle();
        Driver.choose((Spinner) Driver.dialog().findViewById(R.id.spinnerphotoquality), 0);
        ((SeekBar) Driver.dialog().findViewById(R.id.seekexphotoqu)).setProgress(10);
        // Cancel leaves the activity, the picker limit, the quality field and the stored
        // SEEK_QUALITY value as they were, even though the quality spinner and bar were moved.
        Driver.press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(activity, Driver.current());
        assertEquals(maxWidth, ImagePicker.maxWidth);
        assertEquals(90, ImageSaver.quality);
        assertEquals(90, Preferences.get("SEEK_QUALITY", 90).intValue());
    }

    @Test
    public void aboutOpensAboutScreen() {
        MainActivity activity = Driver.start();
        shadowOf(activity).clickMenuItem(R.id.about);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), started.getComponent().getClassName());
        // The About activity is built from the started intent; the second child of its layout must
        // show the about_text string.
        About about = Robolectric.buildActivity(About.class, started).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), ((TextView) screen.getChildAt(1)).getText().toString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = Driver.start();
        // Back opens a confirmation: the negative button keeps the activity, and the positive one
        // finishes it.
        activity.onBackPressed();
        Driver.settle();
        Driver.press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        Driver.settle();
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunAsksForPermissionsAndGrantedStorageMakesFolder() {
        // With storage already granted, the first start creates the folder and asks only for the
        // camera, with request code 561. The folder is deleted so that the next part starts
        // without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity first = Driver.startAsIs();
        Driver.waitUntil(() -> shadowOf(first).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest camera = shadowOf(first).getLastRequestedPermission();
        assertEquals(561, camera.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, camera.requestedPermissions);
        File folder = new File(Environment.getExternalStorageDirectory(), "Almuharer");
        assertTrue(folder.isDirectory());
        assertTrue(folder.delete());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Clearing the "first" preferences makes the next start act as a first run again. With
        // storage now denied and the camera granted, it asks for storage with code 391 and creates
        // the folder only once that request is answered as granted.
        RuntimeEnvironment.getApplication().getSharedPreferences("first", Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity second = Driver.startAsIs();
        Driver.waitUntil(() -> shadowOf(second).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest storage = shadowOf(second).getLastRequestedPermission();
        assertEquals(391, storage.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storage.requestedPermissions);
        assertFalse(folder.exists());
        second.onRequestPermissionsResult(391, storage.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(folder.isDirectory());

        // A start that leaves the stored preferences alone is not a first run: after 3200 ms,
        // still no permission has been requested.
        Driver.startAsIs();
        Driver.waitFor(3200);
        assertEquals(null, shadowOf(Driver.current()).getLastRequestedPermission());
    }
}
