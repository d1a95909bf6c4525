package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;

import app.splash.ads.ConfigFetcher;

import java.util.Objects;

/**
 * Runs the delayed retry: fetches config if online, otherwise shows the connection dialog again.
 */
public final class RetryRunnable implements Runnable {
    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        ConnectionDialog.RetryCallback callback = this.callback;
        Objects.requireNonNull(dialog);
        // The callback is cast to ConfigFetcher, so any other RetryCallback type throws here.
        if (ConnectionDialog.isNetworkAvailable(activity)) {
            ((ConfigFetcher) callback).fetchConfig();
        } else {
            dialog.show();
        }
    }

    public RetryRunnable(ConnectionDialog dialog, Activity activity, ConnectionDialog.RetryCallback callback) {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    public final ConnectionDialog dialog;
    public final Activity activity;
    public final ConnectionDialog.RetryCallback callback;
}
