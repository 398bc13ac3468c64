package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base under its obfuscated name (no registry serves
 * it). It is the framework's Activity; g() gives the window's action bar.
 */
public class c extends Activity {

    public a g() {
        return new a(getActionBar());
    }
}
