/** Stand-in for OneSignal (not served here): push is not delivered, so init and the app id do nothing. */
package a.a;

import android.content.Context;

/** Push set-up: {@code B} initialises with a context, {@code S} sets the app id. */
public final class t3 {
    public static void B(Context c) {
    }

    public static void S(String id) {
    }
}
