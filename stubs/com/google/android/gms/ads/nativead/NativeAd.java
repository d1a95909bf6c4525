/** Stand-in for Google Mobile Ads' NativeAd (not served here). */
package com.google.android.gms.ads.nativead;

/** A native ad: {@code destroy} destroys it, {@code getStarRating} is its star rating (none for a blank ad). */
public class NativeAd {
    public void destroy() {
    }

    public Double getStarRating() {
        return null;
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
