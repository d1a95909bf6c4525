/** Stand-in for Google Mobile Ads' LoadAdError (not served here). */
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
