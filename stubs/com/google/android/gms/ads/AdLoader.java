/** Stand-in for Google Mobile Ads' AdLoader (not served here). */
package com.google.android.gms.ads;

import a.g.b.a.g.a.aq;
import a.g.b.a.g.a.bu;

import android.content.Context;

/** Loads native ads through the loader it was built with. */
public class AdLoader {
    private final bu loader;

    public AdLoader(Context context, bu loader, aq converter) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        // The request goes unused here, unlike the SDK.
        loader.a();
    }
}
