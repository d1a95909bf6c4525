/** Stand-in for Google Mobile Ads' AppOpenAd (not served here): a blank ad. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An app open ad: {@code setFullScreenContentCallback} sets the content callback {@code l}, {@code show} shows (shown, then dismissed). */
public class AppOpenAd {
    public FullScreenContentCallback l;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        l = callback;
    }

    public void show(Activity activity) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            // Nothing shows, and dismissal follows at once instead of waiting for the user to
            // close the ad.
            l.onAdShowedFullScreenContent();
            l.onAdDismissedFullScreenContent();
        });
    }

    /** Told how an app open load ended: {@code onAdFailedToLoad} failed, {@code onAdLoaded} loaded (the ad). */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError error) {
        }

        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
