/*
 * An intermediate screen with two buttons. Continue runs an interstitial and opens AllBtnActivity
 * from its completion callback. Rate opens this app's store listing and falls back to a web
 * listing. Back also runs the interstitial, and this screen finishes only in its callback.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.starting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;

public class Ad_ContinueActivity extends AppCompatActivity {
    public LinearLayout continueBtn;
    public LinearLayout rateBtn;

    @Override
    public void onBackPressed() {
        // The back key does not finish immediately; finish waits for the helper to invoke
        // onFinished.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                Ad_ContinueActivity.this.finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_activity_continue);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        this.continueBtn = findViewById(R.id.continueBtn);
        this.rateBtn = findViewById(R.id.rateBtn);
        this.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished after the navigation, so it stays under
                // AllBtnActivity and back returns here.
                InterstitialAdHelper.showInterstitial(Ad_ContinueActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        Ad_ContinueActivity.this.startActivity(new Intent(Ad_ContinueActivity.this, AllBtnActivity.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        this.rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + Ad_ContinueActivity.this.getPackageName()));
                // CLEAR_TOP is added so that, if the target task already holds the store screen,
                // the activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    Ad_ContinueActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Ad_ContinueActivity ad_ContinueActivity = Ad_ContinueActivity.this;
                    ad_ContinueActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + Ad_ContinueActivity.this.getPackageName())));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad call repeats each time the screen resumes, including on return from
        // AllBtnActivity.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
