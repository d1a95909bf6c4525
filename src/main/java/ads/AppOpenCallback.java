/*
 * Handles the full-screen events of an app-open ad shown from the splash flow. Dismissal and a
 * failure to show both clear the manager's held ad and the shared isShowingAd flag, move on by
 * calling openStartActivity on the callback, and then ask the manager to fetch a fresh ad. A
 * successful show is only logged.
 */
package ads;

import android.util.Log;

import app.splash.ads.SplashAdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;

import app.util.AsciiArt;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final AppOpenManager.AdDisplayCallback callback;

    public AppOpenCallback(AppOpenManager manager, AppOpenManager.AdDisplayCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the reference drops the ad that was just used before fetchAd loads a
        // replacement.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent.1");
        ((SplashAdCallback) callback).openStartActivity();
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", AsciiArt.startMessage("onAdFailedToShowFullScreenContent: 1").append(error.b).toString());
        ((SplashAdCallback) callback).openStartActivity();
        manager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenManager", "onAdShowedFullScreenContent.1");
    }
}
