/** Stand-in for Google Mobile Ads' InterstitialAd (not served here): a blank ad. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An interstitial; showing it reports shown, then dismissed, to the content callback {@code l}. */
public class InterstitialAd {
    public FullScreenContentCallback l;

    /** Loads a blank ad on the main looper: loaded with an ad unit id, a load error without one. */
    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (adUnitId == null) callback.onAdFailedToLoad(new LoadAdError("No ad unit id."));
            else callback.onAdLoaded(new InterstitialAd());
        });
    }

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
}
