/** Stand-in for Google Mobile Ads' internal app open load listener (not served here). */
package a.g.b.a.g.a;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Reports an app open load for one ad unit id to its callback. */
public class kk {
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    private final String adUnitId;

    public kk(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    /** On the main looper: a blank ad with an ad unit id, a load error without one. */
    void a() {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (adUnitId == null) callback.onAdFailedToLoad(new LoadAdError("No ad unit id."));
            else callback.onAdLoaded(new AppOpenAd());
        });
    }
}
