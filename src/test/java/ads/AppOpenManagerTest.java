/*
 * Drives the app-open ad manager directly. Each test sets the splash statics and the stored ad
 * unit id, creates a manager, and imitates the app returning to the foreground by sending ON_START
 * through its lifecycle adapter. The assertions read the manager's appOpenAd, loadTime and
 * currentActivity and the static isShowingAd to tell whether an ad was shown, kept or replaced.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.dialog.PreferenceStore;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager_LifecycleAdapter;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.Application;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.ExitActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    AppOpenManager manager;

    /** The app comes back to the foreground: ON_START reaches this manager through its lifecycle adapter. */
    void foreground() {
        // Sends ON_START as the process lifecycle would.
        new AppOpenManager_LifecycleAdapter(manager).callMethods(ProcessLifecycleOwner.sInstance, Lifecycle.Event.ON_START, false, null);
    }

    /** A ready ad loaded ageMillis ago. */
    AppOpenAd ready(long ageMillis) {
        manager.appOpenAd = new AppOpenAd();
        // The ad's age comes from loadTime: an ageMillis of 0 makes it fresh, and larger values
        // move loadTime back by that amount.
        manager.loadTime = System.currentTimeMillis() - ageMillis;
        return manager.appOpenAd;
    }

    @Test
    public void returnToForegroundShowsAReadyAdOverTheCurrentScreenAndFetchesTheNext() {
        Ad_SplashActivity.adEnabled = true;
        Ad_SplashActivity.splashShowing = false;
        Ad_SplashActivity.pendingTag = "3";
        AppOpenManager.isShowingAd = false;
        PreferenceStore.instance.putPreference("PREF_ADMOB_OPEN_ID", "test-appopen");
        ActivityController<ExitActivity> screen = Robolectric.buildActivity(ExitActivity.class).setup();
        manager = new AppOpenManager(Application.getInstance());
        // The screen is paused and resumed after the manager exists, which is what makes the
        // manager record it as currentActivity.
        screen.pause().resume();
        Activity current = screen.get();
        assertSame(current, manager.currentActivity);

        foreground();
        // With no ad loaded, foregrounding shows nothing; after idling, a load has filled
        // appOpenAd.
        assertFalse(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);

        AppOpenAd ad = ready(0);
        foreground();
        // A fresh ad sets isShowingAd straight away, before the looper runs.
        assertTrue(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the shown ad's l field holds an AppOpenCallbackB, isShowingAd is cleared,
        // and a different ad has been fetched in its place.
        assertTrue(ad.l instanceof AppOpenCallbackB);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(ad, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void noAdWhileSplashShowsOrListedOrAdsOffAndAStaleAdIsReplaced() {
        Ad_SplashActivity.adEnabled = true;
        Ad_SplashActivity.splashShowing = true;
        Ad_SplashActivity.pendingTag = "3";
        AppOpenManager.isShowingAd = false;
        PreferenceStore.instance.putPreference("PREF_ADMOB_OPEN_ID", "test-appopen");
        manager = new AppOpenManager(Application.getInstance());
        // Idling first lets anything queued while the manager was created finish before ready()
        // installs the test ad.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = ready(0);
        // Three foregrounds in a row, each of which must not show the ad: splash showing, the
        // "open_first" tag listed, and ads off.
        foreground();
        Ad_SplashActivity.splashShowing = false;
        Ad_SplashActivity.pendingTag = "3,open_first";
        foreground();
        Ad_SplashActivity.pendingTag = "3";
        Ad_SplashActivity.adEnabled = false;
        foreground();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ad.l);
        // None of the three set l on the ad, and the same ad is still held.
        assertSame(ad, manager.appOpenAd);

        Ad_SplashActivity.adEnabled = true;
        // 4 × 3,600,000 + 1,000 = 14,401,000 ms, which is one second past four hours.
        ad = ready(4 * 3600000L + 1000);
        foreground();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ad.l);
        // The stale ad is not shown, and a new one replaces it.
        assertNotSame(ad, manager.appOpenAd);
    }
}
