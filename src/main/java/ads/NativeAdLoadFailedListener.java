package ads;

import android.util.Log;

/**
 * Marks the first native slot as failed using the string "false".
 */
public final class NativeAdLoadFailedListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Log.w("NativeAds", "LoadAdNative_1()... Failed...");
        NativeAds.loadResult1 = "false";
    }
}
