package ads;

import android.util.Log;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;

import app.util.AsciiArt;

/**
 * App open callback that does not navigate; it only resets state and refetches.
 */
public class AppOpenCallbackB extends a.g.b.a.a.l {
    public final AppOpenManager manager;

    public AppOpenCallbackB(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent.");
        // Refetches so an ad is ready for the next show.
        manager.fetchAd();
    }

    @Override
    public void b(a.g.b.a.a.a_2 error) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", AsciiArt.startMessage("onAdFailedToShowFullScreenContent: ").append(error.b).toString());
        // A failed show also triggers a refetch.
        manager.fetchAd();
    }

    @Override
    public void c() {
        Log.d("AppOpenManager", "onAdShowedFullScreenContent.");
    }
}
