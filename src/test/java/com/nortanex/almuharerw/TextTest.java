/*
 * Exercises the add-text dialog and the text items it creates. The dialog's live sample mirrors
 * the typed text and each font, bold, alignment, colour and shadow choice. OK copies the sample's
 * style into a TextItemView placed on the workspace, whose popup then controls opacity and size.
 * pickColor drives the colour picker dialog by setting its red, green and blue bars. Adding text
 * needs a background picture and non-blank text, and every font row must load its own typeface.
 */
package com.nortanex.almuharerw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.rarepebble.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {

    @Test
    public void styledTextBecomesDraggableItemWithPopup() {
        MainActivity activity = Driver.start();
        Driver.pick(activity, 1, 345, 300, 200);
        Driver.click(activity, R.id.txtadd);
        AlertDialog dialog = Driver.dialog();
        EditText edit = dialog.findViewById(R.id.edittextdialog);
        TextView sample = dialog.findViewById(R.id.textsample);

        edit.setText("Hello");
        // The sample follows the edit text only after a delay, so the test waits for it instead of
        // checking at once.
        Driver.waitUntil(() -> sample.getText().toString().equals("Hello"));
        Typeface before = sample.getTypeface();
        // Choosing an Arabic font and then a Latin one must each give the sample a new typeface
        // object.
        Driver.choose((Spinner) dialog.findViewById(R.id.spinnerarafont), 3);
        Typeface arabic = sample.getTypeface();
        assertNotSame(before, arabic);
        Driver.choose((Spinner) dialog.findViewById(R.id.spinnerengfont), 7);
        assertNotSame(arabic, sample.getTypeface());
        // Bold choice 1 makes the typeface bold; alignment choice 2 centres the text.
        Driver.choose((Spinner) dialog.findViewById(R.id.spinnertextbold), 1);
        assertTrue(sample.getTypeface().isBold());
        Driver.choose((Spinner) dialog.findViewById(R.id.spinneralignmenttextmain), 2);
        assertEquals(Gravity.CENTER, sample.getGravity());

        // Bars at 0, 128 and 255 give the opaque colour 0xFF0080FF, which is alpha FF followed by
        // 00, 80 and FF.
        pickColor(activity, dialog.findViewById(R.id.edittextcolortext), 0, 128, 255);
        assertEquals(0xFF0080FF, sample.getCurrentTextColor());
        ImageButton shadowColor = dialog.findViewById(R.id.edittextshadowcolor);
        // The shadow colour button stays disabled until the shadow box is ticked. Ticking it first
        // sets a black shadow, and picking 255, 0, 0 then turns it red.
        assertTrue(!shadowColor.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.textshadow)).setChecked(true);
        assertEquals(Color.BLACK, sample.getShadowColor());
        pickColor(activity, shadowColor, 255, 0, 0);
        assertEquals(Color.RED, sample.getShadowColor());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Driver.settle();
        ViewGroup workspace = activity.findViewById(R.id.rel0);
        TextItemView item = (TextItemView) workspace.getChildAt(workspace.getChildCount() - 1);
        // The item's text is padded with one space on each side. It shares the sample's typeface
        // object, gravity and colours, and has a shadow radius of 10.
        assertEquals(" Hello ", item.getText());
        assertSame(sample.getTypeface(), item.textView.getTypeface());
        assertEquals(Gravity.CENTER, item.textView.getGravity());
        assertEquals(0xFF0080FF, item.textView.getCurrentTextColor());
        assertEquals(Color.RED, item.textView.getShadowColor());
        assertEquals(10f, item.textView.getShadowRadius(), 0);
        // The item's left edge is placed at half the edit field's width.
        assertEquals(edit.getWidth() / 2f, item.getX(), 0);
        // Once the dialog has closed, later edits must no longer reach the sample. Waits of 150
        // and 300 ms cover the delayed update, and the sample still reads Hello.
        Driver.waitFor(150);
        edit.setText("Closed");
        Driver.waitFor(300);
        assertEquals("Hello", sample.getText().toString());

        // A tap at (5, 5) inside the item opens its popup.
        PictureTest.touch(item, MotionEvent.ACTION_DOWN, 5, 5);
        PictureTest.touch(item, MotionEvent.ACTION_UP, 5, 5);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((SeekBar) popup.getContentView().findViewById(R.id.seekalpha)).setProgress(50);
        // Opacity 50 gives an alpha of 0.5. A size of 30 on the bar reads back as 30 px at this
        // test's default density.
        assertEquals(0.5f, item.getAlpha(), 0.001);
        ((SeekBar) popup.getContentView().findViewById(R.id.seeksizetext)).setProgress(30);
        assertEquals(30f, item.textView.getTextSize(), 0.01);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void textSizeBarKeepsSizeOnDenseScreen() {
        // On xxhdpi, where density is 3, one more step on the size bar is expected to add about 3
        // px. This shows that each bar step is scaled by the density and not taken as a raw pixel.
        MainActivity activity = Driver.start();
        Driver.pick(activity, 1, 345, 300, 200);
        Driver.click(activity, R.id.txtadd);
        ((EditText) Driver.dialog().findViewById(R.id.edittextdialog)).setText("Hi");
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        ViewGroup workspace = activity.findViewById(R.id.rel0);
        TextItemView item = (TextItemView) workspace.getChildAt(workspace.getChildCount() - 1);
        float size = item.textView.getTextSize();
        PictureTest.touch(item, MotionEvent.ACTION_DOWN, 5, 5);
        PictureTest.touch(item, MotionEvent.ACTION_UP, 5, 5);
        SeekBar bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.seeksizetext);
        bar.setProgress(bar.getProgress() + 1);
        assertEquals(size + 3, item.textView.getTextSize(), 1);
    }

    /** Opens the colour dialog from button, moves its bars to red, green, blue and presses OK. */
    private static void pickColor(MainActivity activity, View button, int red, int green, int blue) {
        button.performClick();
        Driver.settle();
        AlertDialog picker = Driver.dialog();
        // The hex field's parent must be the ColorPickerView; its children 1 to 3 are taken as the
        // red, green and blue bars.
        ViewGroup bars = (ViewGroup) picker.findViewById(R.id.hexEdit).getParent();
        assertTrue(bars instanceof ColorPickerView);
        ((SeekBar) bars.getChildAt(1)).setProgress(red);
        ((SeekBar) bars.getChildAt(2)).setProgress(green);
        ((SeekBar) bars.getChildAt(3)).setProgress(blue);
        Driver.press(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void emptyTextOrNoPictureIsRefused() {
        MainActivity activity = Driver.start();
        Driver.click(activity, R.id.txtadd);
        ((EditText) Driver.dialog().findViewById(R.id.edittextdialog)).setText("Hi");
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        // Without a background, the text is refused with a toast.
        assertEquals(activity.getString(R.string.backgroundtxt), ShadowToast.getTextOfLatestToast());

        Driver.pick(activity, 1, 345, 300, 200);
        Driver.click(activity, R.id.txtadd);
        ((EditText) Driver.dialog().findViewById(R.id.edittextdialog)).setText("   ");
        // Text of spaces only is refused too, and the workspace keeps its single child, the
        // picture view.
        Driver.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.edittxtempty), ShadowToast.getTextOfLatestToast());
        ViewGroup workspace = activity.findViewById(R.id.rel0);
        assertEquals(1, workspace.getChildCount());
    }

    @Test
    public void everyFontRowAndChoiceLoadsItsFile() {
        MainActivity activity = Driver.start();
        Driver.click(activity, R.id.txtadd);
        AlertDialog dialog = Driver.dialog();
        TextView sample = dialog.findViewById(R.id.textsample);
        for (int id : new int[]{R.id.spinnerarafont, R.id.spinnerengfont}) {
            Spinner spinner = dialog.findViewById(id);
            // The Arabic spinner has 100 entries and the Latin one 116. Row 0 is the selected one,
            // so the loop starts at 1; each choice returns the spinner to 0, as asserted below.
            assertEquals(id == R.id.spinnerarafont ? 100 : 116, spinner.getAdapter().getCount());
            for (int position = 1; position < spinner.getAdapter().getCount(); position++) {
                TextView row = (TextView) spinner.getAdapter().getDropDownView(position, null, spinner);
                // Every other row shows its own typeface, never the default one, and choosing that
                // row must change the sample's typeface.
                assertNotNull(row.getTypeface());
                assertNotSame(Typeface.DEFAULT, row.getTypeface());
                Typeface before = sample.getTypeface();
                Driver.choose(spinner, position);
                assertNotSame("row " + position, before, sample.getTypeface());
                assertEquals(0, spinner.getSelectedItemPosition());
            }
        }
    }
}
