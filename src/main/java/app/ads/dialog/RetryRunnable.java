/*
 * Runs a second after a retry tap. If ConnectionDialog.isNetworkAvailable now passes, it calls
 * fetchConfig and the dialog stays dismissed; otherwise it shows the same dialog again so the user
 * can retry.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;

import java.util.Objects;

public final class RetryRunnable implements Runnable {
    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        ConnectionDialog.RetryCallback callback = this.callback;
        Objects.requireNonNull(dialog);
        if (ConnectionDialog.isNetworkAvailable(activity)) {
            callback.fetchConfig();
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
