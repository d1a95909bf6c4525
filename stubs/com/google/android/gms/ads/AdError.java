/** Stand-in for Google Mobile Ads' AdError (not served here). */
package com.google.android.gms.ads;

/** An ad error; {@code b} is its message. */
public class AdError {
    public final String b;

    public AdError(String message) {
        b = message;
    }
}
