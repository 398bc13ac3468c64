package android.support.v7.app;

import android.app.ActionBar;
import android.view.View;

/**
 * Stand-in for the support library's action bar under its obfuscated name (no registry serves
 * it). It hands each call on to the framework's ActionBar.
 */
public class a {

    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the custom view. */
    public void a(boolean showCustom) {
        bar.setDisplayShowCustomEnabled(showCustom);
    }

    /** Sets the display options, ActionBar.DISPLAY_* flags. */
    public void a(int options) {
        bar.setDisplayOptions(options);
    }

    /** Sets the bar's custom view. */
    public void a(View view, a_2 params) {
        bar.setCustomView(view, params);
    }

    /** Layout parameters of the bar's custom view. */
    public static class a_2 extends ActionBar.LayoutParams {

        public a_2(int width, int height, int gravity) {
            super(width, height, gravity);
        }
    }
}
