/** Stand-in for Google Mobile Ads' internal ad listener wrapper (not served here). */
package a.g.b.a.g.a;

import com.google.android.gms.ads.AdListener;

/** Carries the ad listener {@code a} of a native load. */
public class rp {
    public final AdListener a;

    public rp(AdListener listener) {
        a = listener;
    }
}
