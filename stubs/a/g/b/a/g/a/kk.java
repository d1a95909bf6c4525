/** Stand-in for Google Mobile Ads' internal app open load listener (not served here). */
package a.g.b.a.g.a;

import a.g.b.a.a.u.a_2;

import com.google.android.gms.ads.LoadAdError;

/** Reports an app open load for one ad unit id to its callback. */
public class kk {
    private final a_2.a_3 callback;
    private final String adUnitId;

    public kk(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    /** On the main looper: a blank ad with an ad unit id, a load error without one. */
    void a() {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (adUnitId == null) callback.a(new LoadAdError("No ad unit id."));
            else callback.b(new a_2());
        });
    }
}
