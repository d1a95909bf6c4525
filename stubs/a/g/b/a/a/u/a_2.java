/** Stand-in for Google Mobile Ads' AppOpenAd (not served here): a blank ad. */
package a.g.b.a.a.u;

import a.g.b.a.a.m;

import android.app.Activity;

/** An app open ad: {@code a} sets the content callback {@code l}, {@code b} shows (shown, then dismissed). */
public class a_2 {
    public a.g.b.a.a.l l;

    public void a(a.g.b.a.a.l callback) {
        l = callback;
    }

    public void b(Activity activity) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            l.c();
            l.a();
        });
    }

    /** Told how an app open load ended: {@code a} failed, {@code b} loaded (the ad). */
    public abstract static class a_3 {
        public void a(m error) {
        }

        public void b(Object ad) {
        }
    }
}
