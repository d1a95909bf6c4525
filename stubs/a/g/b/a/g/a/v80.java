/** Stand-in for Google Mobile Ads' internal native-loaded listener wrapper (not served here). */
package a.g.b.a.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** Carries the listener {@code a} told of a loaded native ad. */
public class v80 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public v80(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
