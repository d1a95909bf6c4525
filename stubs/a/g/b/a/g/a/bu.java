/** Stand-in for Google Mobile Ads' internal native ad loader (not served here). */
package a.g.b.a.g.a;

import com.google.android.gms.ads.LoadAdError;

/** Loads native ads as its settings say. */
public class bu {
    private final cu settings;

    public bu(cu settings) {
        this.settings = settings;
    }

    /** On the main looper: a blank native ad with an ad unit id, a load error without one. */
    public void a() {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (settings.a == null) settings.c.a.onAdFailedToLoad(new LoadAdError("No ad unit id."));
            else settings.b.a.onNativeAdLoaded(new u80());
        });
    }
}
