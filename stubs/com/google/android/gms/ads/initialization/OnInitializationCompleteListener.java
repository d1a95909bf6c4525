/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served here). */
package com.google.android.gms.ads.initialization;

/** Told when ads initialisation has completed. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
