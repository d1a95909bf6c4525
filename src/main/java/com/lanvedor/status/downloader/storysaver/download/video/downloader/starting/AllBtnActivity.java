/*
 * A menu screen with two buttons that lead to MainActivity and HomeFragment. Each goes through an
 * interstitial whose completion callback starts the target. Back also passes through the
 * interstitial and finishes in its callback. A banner is loaded on creation, and the native ad
 * call repeats on every resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.starting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.MainActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements.HomeFragment;
import app.ads.dialog.StringListChecker;

public class AllBtnActivity extends AppCompatActivity {
    /**
     * Both buttons are bound in onCreate and are null before it runs.
     */
    public LinearLayout btn1;
    public LinearLayout btn2;

    @Override
    public void onBackPressed() {
        // finish runs only when the helper invokes onFinished, so this screen stays open until
        // then.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                AllBtnActivity.this.finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.all_btn_activity);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        this.btn1 = findViewById(R.id.btn1);
        this.btn2 = findViewById(R.id.btn2);
        this.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is started inside the callback, so nothing opens until the helper
                // reports completion. This screen is not finished, and back returns here.
                InterstitialAdHelper.showInterstitial(AllBtnActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        AllBtnActivity.this.startActivity(new Intent(AllBtnActivity.this, MainActivity.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        this.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdHelper.showInterstitial(AllBtnActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        // HomeFragment is an activity, so it is started with an Intent like any
                        // other screen.
                        AllBtnActivity.this.startActivity(new Intent(AllBtnActivity.this, HomeFragment.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs again whenever the user returns from MainActivity or HomeFragment.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
