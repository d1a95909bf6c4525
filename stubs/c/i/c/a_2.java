/** Stand-in for AndroidX ContextCompat (obfuscated name). */
package c.i.c;

import android.content.Context;
import android.os.Process;

/** Context helpers. */
public final class a_2 {

    /** Whether this app holds {@code permission}: 0 granted, -1 denied. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
