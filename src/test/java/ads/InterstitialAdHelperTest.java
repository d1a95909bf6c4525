/*
 * Exercises InterstitialAdHelper.showInterstitial on an ExitActivity, counting calls to the
 * finished callback. adsOn resets the splash statics before each test, so every test starts with
 * ads on, no loading dialog, no cooldown timer and no listed tags. show() puts a new ad in the
 * helper's static slot and checks that the callback ran exactly once within one second, whether or
 * not the ad was shown.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.ExitActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest {
    Activity activity;
    int finished;
    /**
     * Each run of the callback adds one, so tests can compare counts before and after a call.
     */
    final InterstitialAdHelper.AdFinishedCallback done = () -> finished++;

    @Before
    public void adsOn() {
        Ad_SplashActivity.adEnabled = true;
        Ad_SplashActivity.adLoad = false;
        Ad_SplashActivity.timerListing = false;
        Ad_SplashActivity.pendingTag = "3";
        activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    /** Asks for the interstitial with a freshly loaded ad; true if the ad is shown (after idling 1 s). */
    boolean show(boolean listed) {
        InterstitialAd ad = new InterstitialAd();
        InterstitialAdHelper.interstitialAd = ad;
        int before = finished;
        InterstitialAdHelper.showInterstitial(activity, done, listed);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The callback must run once per request even when no ad is shown.
        assertEquals(before + 1, finished);
        return ad.l != null;
    }

    @Test
    public void adsOffListedTagOrNoLoadedAdContinueAtOnceWithoutAnAd() {
        // Only the first call shows an ad: the second is listed and the third has ads off.
        assertTrue(show(false));
        assertFalse(show(true));
        Ad_SplashActivity.adEnabled = false;
        assertFalse(show(false));
        Ad_SplashActivity.adEnabled = true;
        InterstitialAdHelper.interstitialAd = null;
        // A request with no loaded ad calls back at once without idling, which makes 3 show()
        // calls plus this one, 4 in all.
        InterstitialAdHelper.showInterstitial(activity, done, false);
        assertEquals(4, finished);
    }

    @Test
    public void loadingDialogThenAdThenCooldownOfConfiguredSeconds() {
        // adLoad puts up a loading dialog first; timerListing with a count of 30 turns on a 30 s
        // cooldown.
        Ad_SplashActivity.adLoad = true;
        Ad_SplashActivity.timerListing = true;
        Ad_SplashActivity.timerListingCount = 30;
        // canShowAd is set so this first request is not held back by the cooldown.
        InterstitialAdHelper.canShowAd = true;
        InterstitialAdHelper.interstitialAd = new InterstitialAd();
        InterstitialAdHelper.showInterstitial(activity, done, false);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // While the dialog shows, the callback has not run.
        assertEquals(0, finished);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(loading.isShowing());
        // After one second the dialog is gone and the callback has run once.
        assertEquals(1, finished);

        // Straight after an ad, the cooldown blocks the next one. It opens again after 30 s, then
        // blocks again after that ad.
        assertFalse(show(false));
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertTrue(show(false));
        assertFalse(show(false));
        // before the config's timer listing is on, the cooldown does not hold
        Ad_SplashActivity.timerListing = false;
        assertTrue(show(false));
    }
}
