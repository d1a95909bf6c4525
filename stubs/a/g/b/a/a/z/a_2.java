/** Stand-in for Google Mobile Ads' InterstitialAd (not served here): a blank ad. */
package a.g.b.a.a.z;

import a.g.b.a.a.f_2;
import a.g.b.a.a.m;

import android.app.Activity;

/** An interstitial; showing it reports shown, then dismissed, to the content callback {@code l}. */
public class a_2 {
    public a.g.b.a.a.l l;

    /** Loads a blank ad on the main looper: loaded with an ad unit id, a load error without one. */
    public static void a(Activity activity, String adUnitId, f_2 request, b_2 callback) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (adUnitId == null) callback.a(new m("No ad unit id."));
            else callback.b(new a_2());
        });
    }

    public void b(a.g.b.a.a.l callback) {
        l = callback;
    }

    public void d(Activity activity) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            l.c();
            l.a();
        });
    }
}
