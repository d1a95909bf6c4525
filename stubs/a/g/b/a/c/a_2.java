/** Stand-in for Google Mobile Ads' internal checks and logging (not served here). */
package a.g.b.a.c;

import android.util.Log;

/** {@code l} checks an argument is set; {@code B3}, {@code M3}, {@code S3} log an error. */
public final class a_2 {
    private static final String TAG = "Ads";

    public static void l(Object value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
    }

    public static void B3(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void M3(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void S3(String message, Throwable e) {
        Log.w(TAG, message, e);
    }
}
