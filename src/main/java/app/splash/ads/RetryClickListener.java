package app.splash.ads;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.Objects;

/**
 * Retry button on the no-connection dialog; it only acts once a network is up.
 */
public class RetryClickListener implements View.OnClickListener {
    public final Ad_SplashActivity activity;
    public final Dialog dialog;

    public RetryClickListener(Ad_SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        boolean adEnabled = Ad_SplashActivity.adEnabled;
        Objects.requireNonNull(activity);

        ConnectivityManager systemService = (ConnectivityManager) activity.getSystemService("connectivity");
        // Types 1 and 0 are the platform's Wi-Fi and mobile network types; either may be null on
        // devices without that radio.
        NetworkInfo networkInfo = systemService.getNetworkInfo(1);
        NetworkInfo networkInfo1 = systemService.getNetworkInfo(0);

        // Connected over Wi-Fi (type 1) or mobile (type 0)
        boolean isConnected = (networkInfo != null && networkInfo.isConnected()) ||
                (networkInfo1 != null && networkInfo1.isConnected());

        // With no connection, the dialog stays open so the user can try again.
        if (!isConnected) {
            return;
        }

        // Dismissed before reloading so a fresh failure can show its own dialog.
        dialog.dismiss();
        this.activity.loadRemoteConfig();
    }
}
