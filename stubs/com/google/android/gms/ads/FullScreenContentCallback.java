/** Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here). */
package com.google.android.gms.ads;

/** Events of a full-screen ad: dismissed, failed to show, shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
