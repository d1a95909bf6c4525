/*
 * Reacts to the interstitial's full-screen events. Showing clears the shared interstitialAd so it
 * is not reused. Dismissal loads the next ad, starts a cooldown AdCountdownTimer that keeps
 * canShowAd false while it runs, and then resumes the caller. A failure to show only resumes the
 * caller.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

public final class InterstitialCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdHelper.loadInterstitial(this.activity);
        // timerListingCount is in seconds, so 30 gives a 30 000 ms cooldown; 0 ends at once.
        int cooldownMillis = Ad_SplashActivity.timerListingCount * 1000;
        // Each one-second tick sets canShowAd false and onFinish sets it true, so another
        // interstitial can show only after cooldownMillis have passed.
        InterstitialAdHelper.cooldownTimer = new AdCountdownTimer(cooldownMillis, 1000L);
        InterstitialAdHelper.cooldownTimer.start();
        InterstitialAdHelper.AdFinishedCallback adFinishedCallback = this.callback;
        if (adFinishedCallback != null) {
            adFinishedCallback.onFinished();
        }
        Log.e("Remote", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // No cooldown or reload happens here, and interstitialAd is cleared only when an ad is
        // shown, so the unshown ad stays held for the next attempt.
        InterstitialAdHelper.AdFinishedCallback adFinishedCallback = this.callback;
        if (adFinishedCallback != null) {
            adFinishedCallback.onFinished();
        }
        Log.e("Remote", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdHelper.interstitialAd = null;
        Log.e("Remote", "The ad was shown.");
    }

    public InterstitialCallback(Activity activity, InterstitialAdHelper.AdFinishedCallback adFinishedCallback) {
        this.activity = activity;
        this.callback = adFinishedCallback;
    }

    public final Activity activity;
    public final InterstitialAdHelper.AdFinishedCallback callback;
}
