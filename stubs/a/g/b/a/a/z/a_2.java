/** Stand-in for Google Mobile Ads' InterstitialAd (not served here): a blank ad. */
package a.g.b.a.a.z;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An interstitial; showing it reports shown, then dismissed, to the content callback {@code l}. */
public class a_2 {
    public FullScreenContentCallback l;

    /** Loads a blank ad on the main looper: loaded with an ad unit id, a load error without one. */
    public static void a(Activity activity, String adUnitId, AdRequest request, b_2 callback) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (adUnitId == null) callback.a(new LoadAdError("No ad unit id."));
            else callback.b(new a_2());
        });
    }

    public void b(FullScreenContentCallback callback) {
        l = callback;
    }

    public void d(Activity activity) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            l.onAdShowedFullScreenContent();
            l.onAdDismissedFullScreenContent();
        });
    }
}
