/** Stand-in for AndroidX ContextCompat (not served here). */
package androidx.core.content;

import android.content.Context;
import android.os.Process;

/** Context helpers. */
public final class ContextCompat {

    /** Whether this app holds {@code permission}: 0 granted, -1 denied. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
