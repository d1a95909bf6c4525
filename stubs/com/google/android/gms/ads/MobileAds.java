/** Stand-in for Google Mobile Ads' MobileAds initialisation (not served here). */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** {@code initialize} initialises ads and tells the listener on the main looper. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This completes with no adapters, unlike the SDK.
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
