/** Stand-in for OneSignal (not served here): push is not delivered; init only records its settings. */
package a.a;

import android.content.Context;

/** Push set-up: {@code B} initialises with a context, {@code S} sets the app id. */
public final class t3 {
    static Context context;
    static String appId;

    public static void B(Context c) {
        context = c.getApplicationContext();
    }

    public static void S(String id) {
        appId = id;
    }
}
