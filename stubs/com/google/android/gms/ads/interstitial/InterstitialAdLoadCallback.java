/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served here). */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Told how an interstitial load ended: {@code onAdFailedToLoad} failed, {@code onAdLoaded} loaded (the ad). */
public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(InterstitialAd ad) {
    }
}
