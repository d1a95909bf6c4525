package ads;

import android.util.Log;

/**
 * Marks the first native slot as failed using the string "false".
 */
public final class NativeAdLoadFailedListener extends a.g.b.a.a.c_2 {
    @Override
    public void c(a.g.b.a.a.m error) {
        Log.w("NativeAds", "LoadAdNative_1()... Failed...");
        NativeAds.loadResult1 = "false";
    }
}
