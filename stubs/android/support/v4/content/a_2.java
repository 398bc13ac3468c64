package android.support.v4.content;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the support library's context helper under its obfuscated name (no registry serves
 * it): the permission check, handed on to the framework.
 */
public class a_2 {

    /** PackageManager.PERMISSION_GRANTED when the app holds permission, else PERMISSION_DENIED. */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
