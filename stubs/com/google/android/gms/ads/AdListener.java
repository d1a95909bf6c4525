/** Stand-in for Google Mobile Ads' AdListener (not served here). */
package com.google.android.gms.ads;

/** Events of a banner or native load: clicked, failed to load, impression, loaded. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
