/*
 * On a failed native load for the first slot, sets NativeAds.loadResult1 to "false" and leaves
 * nativeAd1 and adView1 untouched.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadFailedListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.w("NativeAds", "LoadAdNative_1()... Failed...");
        NativeAds.loadResult1 = "false";
    }
}
