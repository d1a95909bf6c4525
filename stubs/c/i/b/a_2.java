/** Stand-in for AndroidX ActivityCompat (obfuscated name). */
package c.i.b;

import android.app.Activity;

/** Activity helpers. */
public final class a_2 {

    /** Asks the user for {@code permissions}; the answer comes to onRequestPermissionsResult with {@code requestCode}. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
