/*
 * Keeps the window in the immersive mode described in onCreate for activities that extend this
 * class. onCreate applies the flag value and adds a listener that reapplies it whenever the system
 * clears the tested bit, and onWindowFocusChanged reapplies it when focus returns. sdkVersion is
 * cached in onCreate and read later, so onCreate must run first.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public int sdkVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Below level 19 nothing is set up, but sdkVersion still records the level, so the focus
        // handler does nothing either.
        if ((this.sdkVersion = Build.VERSION.SDK_INT) >= 19) {
            // Immersive sticky mode: hide status and navigation bars
            getWindow().getDecorView().setSystemUiVisibility(4871);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Re-hide the bars once the fullscreen flag has been cleared
                    if ((visibility & 4) == 0) {
                        decorView.setSystemUiVisibility(4871);
                    }
                }
            });
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.sdkVersion >= 19 && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(4871);
        }
    }
}
