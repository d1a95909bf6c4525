/** Stand-in for OneSignal (not served here): push is not delivered, so init and the app id do nothing. */
package com.onesignal;

import android.content.Context;

/** Push set-up: {@code initWithContext} initialises with a context, {@code setAppId} sets the app id. */
public final class OneSignal {
    public static void initWithContext(Context c) {
    }

    public static void setAppId(String id) {
    }
}
