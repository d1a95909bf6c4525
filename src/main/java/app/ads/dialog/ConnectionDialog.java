/*
 * A full-screen, non-cancelable dialog that holds back config fetching until a network is
 * available. The constructor either calls RetryCallback.fetchConfig at once when a network is up
 * or shows itself with a retry button. RetryClickListener then dismisses it and posts
 * RetryRunnable, which checks again a second later and either fetches or shows the dialog again,
 * looping until a network appears.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.Objects;

public class ConnectionDialog extends Dialog {

    public interface RetryCallback {
        void fetchConfig();
    }

    public ConnectionDialog(Activity activity, RetryCallback callback) {
        super(activity);

        setContentView(R.layout.dialog_connection);

        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Matching the parent in both directions, with the transparent background set above, lets
        // the dialog's layout cover the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // When online, this constructor does not show the dialog, and the caller continues
        // straight away.
        if (isNetworkAvailable(activity)) {
            callback.fetchConfig();
        } else {
            show();
            AppCompatButton btnRetry = findViewById(R.id.btn_retry);
            btnRetry.setOnClickListener(new RetryClickListener(this, activity, callback));
        }
    }

    /**
     * Two checks must both pass: the active network is connected or connecting, and so is either
     * the wifi or the mobile network. For example, an active ethernet connection alone gives
     * false.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.isConnectedOrConnecting() || wifi != null && wifi.isConnectedOrConnecting())
                return true;
            else return false;
        } else
            return false;
    }
}
