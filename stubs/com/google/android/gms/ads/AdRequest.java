/** Stand-in for Google Mobile Ads' AdRequest (not served here). */
package com.google.android.gms.ads;

/** An ad request, built from {@link Builder}; a blank ad needs no targeting. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Builds a request. */
    public static class Builder {
    }
}
