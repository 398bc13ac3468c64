/*
 * Checks saving and clearing. save confirms the export dialog, reads the file name from the toast
 * and checks that the file exists in the Almuharer folder under external storage. A successful
 * save writes the whole workspace at its laid-out size, announces the file to the media scanner
 * and replaces the activity with a cleared one. The export format comes from ImageSaver's static
 * fields, which the settings dialog can change. Saving with no picture or without storage
 * permission is refused.
 */
package com.nortanex.almuharerw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    @Test
    public void saveWritesWorkspaceIntoFolderAndClears() throws Exception {
        // The format is fixed to PNG before start, so the first save is expected as a .png file.
        ImageSaver.format = Bitmap.CompressFormat.PNG;
        ImageSaver.extension = ".png";
        // With storage granted, the settings dialog's permissions button creates the folder; the
        // negative button then closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Driver.start();
        Driver.click(activity, R.id.appsettings);
        Driver.dialog().findViewById(R.id.permissionsbtn).performClick();
        Driver.press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Almuharer").isDirectory());

        // A background and one extra picture fill the workspace. The saved image must match the
        // workspace's width and height, not the picture's 240 by 160.
        Driver.pick(activity, 1, 345, 240, 160);
        Driver.pick(activity, 2, 456, 40, 30);
        View workspace = activity.findViewById(R.id.rel0);
        int width = workspace.getWidth();
        int height = workspace.getHeight();
        File saved = save(activity, ".png");
        Bitmap picture = decode(saved);
        assertEquals(width, picture.getWidth());
        assertEquals(height, picture.getHeight());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast must be a media scan that names the saved file's URI.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        // Saving clears the workspace by starting a new activity: its picture view is empty and
        // its workspace holds one child, the picture view.
        MainActivity cleared = Driver.current();
        assertNotSame(activity, cleared);
        assertEquals(null, ((ImageView) cleared.findViewById(R.id.workspaceimgview)).getDrawable());
        assertEquals(1, ((ViewGroup) cleared.findViewById(R.id.rel0)).getChildCount());

        Driver.click(cleared, R.id.appsettings);
        // Export choice 1 switches to JPEG, so the next save must end in .jpg and still decode.
        Driver.choose((Spinner) Driver.dialog().findViewById(R.id.spinnerphotoexport), 1);
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        MainActivity jpeg = Driver.current();
        Driver.pick(jpeg, 1, 345, 240, 160);
        assertNotNull(decode(save(jpeg, ".jpg")));
    }

    /** Confirms the save and returns the file that the toast names, which must exist. */
    private static File save(MainActivity activity, String extension) {
        Driver.click(activity, R.id.exportphoto);
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        String toast = ShadowToast.getTextOfLatestToast().toString();
        String prefix = activity.getString(R.string.savedname);
        // The toast is the savedname text followed by six numeric groups of the form
        // dd-dd-dddd-dd-dd-dd; that tail plus the extension gives the file name.
        assertTrue(toast, toast.matches(prefix + "\\d\\d-\\d\\d-\\d{4}-\\d\\d-\\d\\d-\\d\\d"));
        File file = new File(new File(Environment.getExternalStorageDirectory(), "Almuharer"), toast.substring(prefix.length()) + extension);
        assertTrue(file.getPath(), file.isFile());
        return file;
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void failedWriteLeadsToSettingsAndNoPictureIsRefused() {
        MainActivity activity = Driver.start();
        Driver.click(activity, R.id.exportphoto);
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        // With no picture, the save is refused with a toast.
        assertEquals(activity.getString(R.string.backgroundtxtsave), ShadowToast.getTextOfLatestToast());

        Driver.pick(activity, 1, 345, 240, 160);
        Driver.click(activity, R.id.exportphoto);
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        // With a picture but no storage permission, the write fails. A toast says so, and the
        // settings dialog, recognised by its quality spinner, is left open.
        assertEquals(activity.getString(R.string.nopermissionsave), ShadowToast.getTextOfLatestToast());
        assertNotNull(Driver.dialog().findViewById(R.id.spinnerphotoquality));
        assertTrue(Driver.dialog().isShowing());
    }

    @Test
    public void clearConfirmedEmptiesWorkspace() {
        MainActivity activity = Driver.start();
        Driver.pick(activity, 1, 345, 240, 160);
        Driver.click(activity, R.id.buttonclear);
        // Declining keeps the same activity; confirming replaces it with one whose picture view is
        // empty.
        Driver.press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(activity, Driver.current());
        Driver.click(activity, R.id.buttonclear);
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        MainActivity cleared = Driver.current();
        assertNotSame(activity, cleared);
        assertEquals(null, ((ImageView) cleared.findViewById(R.id.workspaceimgview)).getDrawable());
    }
}
