/*
 * Handles a tap on the connection dialog's retry button. It closes the dialog if it is showing and
 * posts RetryRunnable on the current thread's Looper, so the network is checked again 1000 ms
 * later.
 */
package app.ads.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ConnectionDialog dialog = this.dialog;
        Activity activity = this.activity;
        ConnectionDialog.RetryCallback callback = this.callback;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        new Handler().postDelayed(new RetryRunnable(dialog, activity, callback), 1000L);
    }

    public RetryClickListener(ConnectionDialog dialog, Activity activity, ConnectionDialog.RetryCallback callback) {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    public final ConnectionDialog dialog;
    public final Activity activity;
    public final ConnectionDialog.RetryCallback callback;
}
