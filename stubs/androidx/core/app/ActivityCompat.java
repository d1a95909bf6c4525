/** Stand-in for AndroidX ActivityCompat (not served here). */
package androidx.core.app;

import android.app.Activity;

/** Activity helpers. */
public final class ActivityCompat {

    /** Asks the user for {@code permissions}; the answer comes to onRequestPermissionsResult with {@code requestCode}. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23 here, whereas AndroidX ActivityCompat also serves older releases.
        activity.requestPermissions(permissions, requestCode);
    }
}
