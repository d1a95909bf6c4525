/*
 * Screen where the user types a message and sends it as a VIEW intent to a fixed web address, with
 * the text percent-encoded as a query parameter. Closing the screen (from the system back key or
 * the on-screen back view) and sending both go through InterstitialAdHelper.showInterstitial. The
 * real work, finish or startActivity, runs only inside its AdFinishedCallback. A banner loads once
 * in onCreate, and a native ad is requested on every onResume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.chatting;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.dialog.StringListChecker;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import util.text.view.helper.AsciiArt;

public class GB_chatting_act extends AppCompatActivity {
    /**
     * Bound in onCreate and read again inside the ad callback, so the text sent is what the field
     * holds when the ad flow finishes, not when the button was tapped.
     */
    public EditText messageEdit;

    @Override
    public void onBackPressed() {
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                // finish runs only from the callback, so the screen stays open until the ad helper
                // reports that it is done.
                GB_chatting_act.this.finish();

            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag is given as both value and mask, so it sets only that flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_msg_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The on-screen back view goes through onBackPressed, so it shows the same ad as
                // the system back key.
                GB_chatting_act.this.onBackPressed();
            }
        });
        messageEdit = findViewById(R.id.chattingedt);
        findViewById(R.id.sendchattingbtn).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // An empty field stops here with a toast, and no ad is shown.
                if (AsciiArt.isEmpty(GB_chatting_act.this.messageEdit)) {
                    Toast.makeText(GB_chatting_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                InterstitialAdHelper.showInterstitial(GB_chatting_act.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://api.lanvedor.com/send?phone=&text=");
                        // Uri.encode keeps the whole message inside the text parameter: "hi & bye"
                        // becomes "hi%20%26%20bye", so the ampersand cannot start a new parameter.
                        sb.append(Uri.encode(GB_chatting_act.this.messageEdit.getText().toString()));
                        intent.setData(Uri.parse(sb.toString()));
                        GB_chatting_act.this.startActivity(intent);
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a native ad is requested again when the user returns after a
        // send.
        NativeAds.showNativeAd(GB_chatting_act.this, null, "native_instastory");


    }
}
