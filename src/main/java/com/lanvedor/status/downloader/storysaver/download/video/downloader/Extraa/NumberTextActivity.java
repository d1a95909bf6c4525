/*
 * Shows a text passed in the launching intent under a title and lets the user copy or share it.
 * The text comes from the "make" extra and the title from "name"; both buttons hand the same text
 * to ClipboardHelper. Leaving goes through an interstitial ad whose callback finishes the screen,
 * a banner loads on create, and a native ad is requested on every resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.Extraa;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;
import app.ui.symbols.ClipboardHelper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class NumberTextActivity extends AppCompatActivity {

    public LinearLayout glbButton, shareButton;
    public TextView headerText, subtitleText;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // finish runs only from the ad callback. The third argument is the result of the keyword
        // check for "inter_downloadinsta".
        InterstitialAdHelper.showInterstitial(NumberTextActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_text);

        BannerAdHelper.loadBanner(this, "banner_downloadedfb");

        headerText = findViewById(R.id.tv_header_text);

        backButton = findViewById(R.id.btn_backl);
        backButton.setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();

        glbButton = findViewById(R.id.glb_c_btn);
        shareButton = findViewById(R.id.share);

        ClipboardHelper clipboardHelper = new ClipboardHelper(this);

        // Either extra is null when absent, and TextView shows null as empty text.
        String make = intent.getStringExtra("make");
        String name = intent.getStringExtra("name");

        headerText.setText(name);

        subtitleText = findViewById(R.id.textView);
        subtitleText.setText(make);
        subtitleText.setSelected(true);

        // Both lambdas capture make, so copy and share always use the value read at creation.
        glbButton.setOnClickListener(v -> clipboardHelper.copyText(make));
        shareButton.setOnClickListener(v -> clipboardHelper.shareText(make));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so returning to this screen asks for a native ad again.
        NativeAds.showNativeAd(this,null,"native_instastory");
    }
}
