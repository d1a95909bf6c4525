/*
 * Blocks interstitial ads during a cooldown: every tick clears the shared
 * InterstitialAdHelper.canShowAd flag and finishing sets it true, so showInterstitial shows an ad
 * only after the countdown has run out.
 */
package ads;

import android.os.CountDownTimer;
import android.util.Log;

import app.util.AsciiArt;

public final class AdCountdownTimer extends CountDownTimer {

    @Override
    public void onFinish() {
        InterstitialAdHelper.canShowAd = true;
        Log.e("Calculatortimer", "Done...isAdDisplay is google true");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("Calculatortimer", AsciiArt.startMessage("seconds google remaining: ").append(millisUntilFinished / 1000).toString());
        InterstitialAdHelper.canShowAd = false;
    }

    public AdCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
    }
}
