/*
 * Decides whether an interstitial appears between screens and hands control back through
 * AdFinishedCallback. loadInterstitial keeps one preloaded ad in the static interstitialAd.
 * showInterstitial checks the splash flags and the canShowAd cooldown flag, then either continues
 * at once (starting a load if none is ready) or optionally shows a loading dialog and posts
 * InterstitialLoadRunnable after delayMillis to show the ad. After a dismissal
 * InterstitialCallback reloads, starts an AdCountdownTimer that keeps canShowAd false, and then
 * calls back.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import app.ads.dialog.PreferenceStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.Objects;

public class InterstitialAdHelper {

    /**
     * Read once at class load like the banner id, so PreferenceStore must already be constructed;
     * a missing key gives null.
     */
    public static final String interstitialAdId = (String) PreferenceStore.instance.prefs.getAll().
            get("PREF_ADMOB_INTER_ID");
    public static CountDownTimer cooldownTimer = null;
    public static InterstitialAd interstitialAd = null;
    public static Dialog loadingDialog;
    /**
     * Starts false, so with timerListing on, no interstitial shows until some AdCountdownTimer has
     * finished.
     */
    public static boolean canShowAd;
    /**
     * Starts at 1000 ms and is set to 0 once a call sees adLoad off; it then stays 0 for later
     * calls unless something resets it.
     */
    public static long delayMillis = 1000;

    /**
     * A failed load leaves interstitialAd null, so the next showInterstitial starts another load
     * instead of showing; a success replaces any held ad.
     */
    public static void loadInterstitial(final Activity activity) {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdsssIntr", error.b);
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.e("AdsssIntr", "onAdLoaded");
            }
        });
    }

    public static void showInterstitial(final Activity activity, final AdFinishedCallback callback, boolean skipAd) {
        // With ads off or skipAd set, the caller continues at once and no ad is shown.
        if (!Ad_SplashActivity.adEnabled || skipAd) {
            callback.onFinished();
        } else {
            // With timerListing off the cooldown is dropped: a running timer is cancelled and its
            // onFinish is called by hand, and canShowAd is forced true, so an ad may show on every
            // call.
            if (!Ad_SplashActivity.timerListing) {
                CountDownTimer countDownTimer = cooldownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    cooldownTimer.onFinish();
                }
                canShowAd = true;
            }
            if (canShowAd) {
                // No ad is ready, so a load starts for a later call and the caller continues
                // without waiting.
                if (interstitialAd == null) {
                    loadInterstitial(activity);
                    callback.onFinished();
                } else {
                    if (Ad_SplashActivity.adLoad) {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog.setContentView(R.layout.dialog_screen_ad_loading);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        loadingDialog = dialog;
                        if (!activity.isFinishing()) {
                            Dialog dialog2 = loadingDialog;
                            if (dialog2 != null && !dialog2.isShowing()) {
                                activity.runOnUiThread(new ShowDialogRunnable());
                            }
                        }
                    } else {
                        delayMillis = 0;
                    }
                    // The no-argument Handler binds to the calling thread's Looper, so this must
                    // run on a Looper thread such as the UI thread; with adLoad on, the loading
                    // dialog stays up for 1000 ms before the runnable closes it and shows the ad.
                    new Handler().postDelayed(new InterstitialLoadRunnable(activity, callback), delayMillis);
                }
            } else {
                // The cooldown is still running, so no ad is shown and the caller continues at
                // once.
                Log.e("Remote", "-----21----");
                callback.onFinished();
            }
        }
    }

    public interface AdFinishedCallback {
        void onFinished();
    }
}
