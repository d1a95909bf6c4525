/*
 * Runs after the delay posted by showInterstitial. It closes the loading dialog if it is up,
 * attaches an InterstitialCallback carrying the caller's AdFinishedCallback, and shows the held
 * interstitial.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;

public final class InterstitialLoadRunnable implements Runnable {
    @Override
    public final void run() {
        Activity activity = this.activity;
        InterstitialAdHelper.AdFinishedCallback callback = this.callback;
        if (!activity.isFinishing()) {
            Dialog dialog = InterstitialAdHelper.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.runOnUiThread(new DismissDialogRunnable());
            }
        }
        // interstitialAd is read when this runs, not when it was posted, so it must still be set
        // after the delay.
        InterstitialAdHelper.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(activity, callback));
        InterstitialAdHelper.interstitialAd.show(activity);
    }

    public InterstitialLoadRunnable(Activity activity, InterstitialAdHelper.AdFinishedCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final Activity activity;
    public final InterstitialAdHelper.AdFinishedCallback callback;
}
