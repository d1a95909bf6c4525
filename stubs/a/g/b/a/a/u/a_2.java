/** Stand-in for Google Mobile Ads' AppOpenAd (not served here): a blank ad. */
package a.g.b.a.a.u;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An app open ad: {@code a} sets the content callback {@code l}, {@code b} shows (shown, then dismissed). */
public class a_2 {
    public FullScreenContentCallback l;

    public void a(FullScreenContentCallback callback) {
        l = callback;
    }

    public void b(Activity activity) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            l.onAdShowedFullScreenContent();
            l.onAdDismissedFullScreenContent();
        });
    }

    /** Told how an app open load ended: {@code a} failed, {@code b} loaded (the ad). */
    public abstract static class a_3 {
        public void a(LoadAdError error) {
        }

        public void b(Object ad) {
        }
    }
}
