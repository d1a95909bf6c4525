/*
 * Runs the splash activity under Robolectric against a local HTTP server that serves config files,
 * and checks each path out of the launch flow: straight to the start screen, through an app-open
 * ad, or to a retry dialog when the config can't be loaded or the device is offline. Before each
 * test, a fresh server is started, the config.base.url property is pointed at its port, and the
 * statics shared across tests are reset. The config fetch runs on real threads, so tests alternate
 * real sleeps with idling the main looper until the expected result appears.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.starting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import ads.AppOpenCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import remote.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Created in serveConfig and stopped in stop, so each test gets its own server.
     */
    ConfigServer server;

    @Before
    public void serveConfig() throws Exception {
        server = new ConfigServer(new File("stubs/remote"));
        // start() yields the port, which becomes part of the base URL the config is fetched from.
        System.setProperty("config.base.url", "http://127.0.0.1:" + server.start() + "/");
        // Statics survive from one test to the next in the same JVM. Without clearing them, a
        // manager or link left over from an earlier test would satisfy the waits and asserts
        // below.
        Ad_SplashActivity.appOpenManager = null;
        Ad_SplashActivity.qurekaLink = null;
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Idles the main looper while the config's HTTP thread runs, until a screen is started. */
    static Intent awaitNextScreen() throws InterruptedException {
        // getNextStartedActivity gives null until some screen is started, which keeps await
        // looping.
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Runs the main looper while the HTTP threads work, until {@code found} gives something. */
    static <T> T await(Supplier<T> found) throws InterruptedException {
        T result = null;
        // At most 100 rounds of 50 ms real sleep plus 100 ms looper time, about 5 s of wall time.
        // After that it returns null, and a caller that dereferences the result fails with a
        // NullPointerException.
        for (int i = 0; i < 100 && result == null; i++) {
            // Idling alone does not wait for the real HTTP threads; the sleep gives them time to
            // finish.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            result = found.get();
        }
        return result;
    }

    @Test
    public void splashFetchesConfigAndOpensStartScreen() throws Exception {
        Robolectric.buildActivity(Ad_SplashActivity.class).setup();
        assertEquals(Ad_StartActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        assertEquals("https://example.com/", Ad_SplashActivity.qurekaLink);
    }

    @Test
    public void adsOnGoesThroughAppOpenAd() throws Exception {
        ActivityController<Ad_SplashActivity> splash = Robolectric.buildActivity(Ad_SplashActivity.class).setup();
        // Up to 200 rounds of 20 ms, about 4 s, for the config to arrive and the splash to create
        // its manager.
        for (int i = 0; i < 200 && Ad_SplashActivity.appOpenManager == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Ad_SplashActivity.adEnabled);
        // the app is in the foreground, so the new manager fetches the app-open ad at once
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = Ad_SplashActivity.appOpenManager.appOpenAd;
        // Nothing is started yet, so the splash is still holding before the ad shows.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Three seconds of looper time let the splash move on and show the ad. The ad's field l is
        // then expected to hold an AppOpenCallback, and the start screen follows.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(ad.l instanceof AppOpenCallback);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Ad_StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertFalse(Ad_SplashActivity.splashShowing);
    }

    @Test
    public void configThatFailsToLoadOffersRetry() throws Exception {
        String good = System.getProperty("config.base.url");
        // Serving the parent stubs directory leaves the config out of its expected place, so the
        // fetch fails.
        ConfigServer missing = new ConfigServer(new File("stubs"));
        System.setProperty("config.base.url", "http://127.0.0.1:" + missing.start() + "/");
        Robolectric.buildActivity(Ad_SplashActivity.class).setup();
        Dialog dialog = await(ShadowDialog::getLatestDialog);
        missing.stop();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The good URL is restored before the retry, so that the retry fetch succeeds.
        System.setProperty("config.base.url", good);
        dialog.findViewById(R.id.btn_retry).performClick();
        assertEquals(Ad_StartActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
    }

    @Test
    public void offlineShowsRetryDialogAndRetryFetchesOnceOnline() throws Exception {
        ShadowConnectivityManager net = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService("connectivity"));
        // Without any network or active network info the device counts as offline, so the dialog
        // is already up after setup without waiting on a fetch.
        net.clearAllNetworks();
        net.setActiveNetworkInfo(null);
        Robolectric.buildActivity(Ad_SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_retry).performClick();
        // A retry while still offline leaves the dialog up and starts nothing, even after two
        // seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The network is set both by type and as active, so the next retry sees the device online.
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        net.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        net.setActiveNetworkInfo(mobile);
        dialog.findViewById(R.id.btn_retry).performClick();
        // The dialog is dismissed on the click itself, before the fetch finishes.
        assertFalse(dialog.isShowing());
        assertEquals(Ad_StartActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        assertEquals("https://example.com/", Ad_SplashActivity.qurekaLink);
    }
}
