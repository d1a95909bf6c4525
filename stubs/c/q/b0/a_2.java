/** Stand-in for Google Mobile Ads' MobileAds initialisation (not served here). */
package c.q.b0;

import a.g.b.a.a.x.b_2;
import a.g.b.a.a.x.c_2;

import android.content.Context;

/** {@code r} initialises ads and tells the listener on the main looper. */
public final class a_2 {
    public static void r(Context context, c_2 listener) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> listener.a(new b_2()));
    }
}
