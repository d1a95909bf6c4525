/*
 * Leaves the splash screen for Ad_StartActivity once the app-open ad step is finished or skipped.
 */
package app.splash.ads;

import android.content.Intent;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_StartActivity;

import java.util.Objects;

public final class SplashAdCallback implements AppOpenManager.AdDisplayCallback {
    public final Ad_SplashActivity activity;

    public SplashAdCallback(Ad_SplashActivity activity) {
        this.activity = activity;
    }

    public final void openStartActivity() {
        Objects.requireNonNull(activity);
        // The splash flag is cleared before starting the next activity; finish() removes the
        // splash from the back stack so Back does not return to it.
        Ad_SplashActivity.splashShowing = false;
        activity.startActivity(new Intent(activity, Ad_StartActivity.class));
        activity.finish();
    }
}
