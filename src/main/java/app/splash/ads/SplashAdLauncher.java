/*
 * Runnable that decides, through a fixed order of checks, whether to show the app-open ad on the
 * splash screen or go straight to Ad_StartActivity through SplashAdCallback.
 */
package app.splash.ads;

import android.util.Log;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import ads.AppOpenCallback;

import app.ads.dialog.StringListChecker;

import java.util.Objects;

public final class SplashAdLauncher implements Runnable {
    public final Ad_SplashActivity activity;

    public SplashAdLauncher(Ad_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        AppOpenManager appOpenManager = Ad_SplashActivity.appOpenManager;
        SplashAdCallback callback = new SplashAdCallback(activity);
        boolean openSplashListed = StringListChecker.isListedKeywordAlt("open_splash");
        // This check runs after the keyword lookup but before any branch, so a null manager throws
        // even when the splash would be skipped.
        Objects.requireNonNull(appOpenManager);
        if (openSplashListed) {
            Log.d("AppOpenManager", "----Ads Count Match--1--");
            callback.openStartActivity();
        } else if (!Ad_SplashActivity.adEnabled) {
            // With ads off, or with an ad already showing, the branch only logs and does not
            // navigate.
            Log.d("AppOpenManager", "Ads off 1");
        } else if (AppOpenManager.isShowingAd) {
            Log.d("AppOpenManager", "The app open ad is already showing.1");
        } else if (!appOpenManager.isAdAvailable()) {
            Log.d("AppOpenManager", "The app open ad is not ready yet.1");
            // With no ad ready the user moves on at once, and a fetch is started for later use.
            callback.openStartActivity();
            appOpenManager.fetchAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.1");
            // The shared flag is set before show() so other callers see an ad as already showing.
            AppOpenManager.isShowingAd = true;
            appOpenManager.appOpenAd.setFullScreenContentCallback(new AppOpenCallback(appOpenManager, callback));
            appOpenManager.appOpenAd.show(activity);
        }
    }
}
