/*
 * Handles full-screen events of an app-open ad that has no follow-up screen. On dismissal or a
 * failed show it clears the manager's held ad and the shared isShowingAd flag, then calls fetchAd
 * so a new ad loads for next time; unlike AppOpenCallback it opens no activity.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;

import app.util.AsciiArt;

public class AppOpenCallbackB extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallbackB(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent.");
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", AsciiArt.startMessage("onAdFailedToShowFullScreenContent: ").append(error.b).toString());
        manager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenManager", "onAdShowedFullScreenContent.");
    }
}
