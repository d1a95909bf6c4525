/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served here). */
package a.g.b.a.a.z;

import com.google.android.gms.ads.LoadAdError;

/** Told how an interstitial load ended: {@code a} failed, {@code b} loaded (the ad). */
public abstract class b_2 {
    public void a(LoadAdError error) {
    }

    public void b(Object ad) {
    }
}
