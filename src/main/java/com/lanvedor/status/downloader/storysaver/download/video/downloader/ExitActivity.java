package com.lanvedor.status.downloader.storysaver.download.video.downloader;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by Back on the start screen: asks whether to leave. Yes closes every screen of the app,
 * No returns to the start screen.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView; requesting a window feature afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cs_exit_act);
        findViewById(R.id.cs_exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and every screen below it in the task that shares its
                // affinity.
                finishAffinity();
            }
        });
        findViewById(R.id.cs_exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen, which shows the start screen again.
                finish();
            }
        });
    }
}
