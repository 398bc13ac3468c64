package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity helper under its obfuscated name (no registry serves
 * it): the permission request, handed on to the framework. The answer comes back to the
 * activity's onRequestPermissionsResult with requestCode.
 */
public class a {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
