/*
 * Click handler for the no-internet dialog's retry button: it re-checks connectivity and, only
 * when Wi-Fi or mobile data is connected, closes the dialog and asks the activity to load the
 * remote configuration again.
 */
package app.splash.ads;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.Objects;

public class RetryClickListener implements View.OnClickListener {
    public final Ad_SplashActivity activity;
    public final Dialog dialog;

    public RetryClickListener(Ad_SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(activity);

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
        // Either may be null on devices without that radio.
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Connected over Wi-Fi or mobile
        boolean isConnected = (wifiInfo != null && wifiInfo.isConnected()) ||
                (mobileInfo != null && mobileInfo.isConnected());

        // While offline a click does nothing, so the dialog stays open for another try.
        if (!isConnected) {
            return;
        }

        // Dismissing first keeps the dialog from staying on screen while the reload runs.
        dialog.dismiss();
        this.activity.loadRemoteConfig();
    }
}
