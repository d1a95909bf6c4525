/** Stand-in for Google Mobile Ads' AdView (not served here): a blank banner. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; {@link #loadAd} loads it and reports to the listener on the main looper. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight(size.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a blank ad: loaded with an ad unit id, a load error without one. */
    public void loadAd(AdRequest request) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            // Any ad unit id loads here; the SDK fetches from the network and can fail.
            if (adUnitId == null) listener.onAdFailedToLoad(new LoadAdError("No ad unit id."));
            else listener.onAdLoaded();
        });
    }
}
