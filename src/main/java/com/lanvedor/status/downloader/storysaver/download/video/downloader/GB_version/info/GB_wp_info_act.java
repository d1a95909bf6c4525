/*
 * Screen that shows the versionName of one fixed installed package, a fixed link in small text,
 * and a button that copies that link to the clipboard. onCreate looks up the package through
 * PackageManager and fills both version labels. Inner listener classes handle back and copy. Back
 * navigation, from the key or the back view, finishes the activity only after the interstitial
 * callback, and a native ad is requested on each resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.info;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.dialog.StringListChecker;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class GB_wp_info_act extends AppCompatActivity {
    /**
     * Tapping it copies the link shown in downloadText. The copied string is a separate literal in
     * CopyLinkListener, so the two must be changed together.
     */
    public LinearLayout downloadButton;
    public TextView downloadText;
    /**
     * Filled once in onCreate from the package lookup and not refreshed on resume.
     */
    public TextView installedVersionText;
    public TextView latestVersionText;

    @Override
    public void onBackPressed() {
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                GB_wp_info_act.this.finish();

            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request before it must come before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_wp_information);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GB_wp_info_act.this.onBackPressed();
            }
        });
        findViewById(R.id.back).setOnClickListener(new BackClickListener());
        this.installedVersionText = findViewById(R.id.whatsapp_installed_version);
        this.latestVersionText = findViewById(R.id.whatsapp_latest_version);
        this.downloadText = findViewById(R.id.download);
        this.downloadButton = findViewById(R.id.download_btn);
        try {
            // Reads versionName of package "com.lanvedor". If it is not installed,
            // NameNotFoundException sends both labels to "NA".
            this.installedVersionText.setText(getPackageManager().getPackageInfo("com.lanvedor", 0).versionName);

            this.latestVersionText.setText("NA");
        } catch (PackageManager.NameNotFoundException e) {
            this.installedVersionText.setText("NA");
            this.latestVersionText.setText("NA");
        }
        this.downloadButton.setClickable(false);
        this.downloadButton.setOnClickListener(new CopyLinkListener());
        // Html.fromHtml renders the small tag, so the link appears in reduced text. This text is
        // for display only; the clipboard value comes from CopyLinkListener.
        this.downloadText.setText(Html.fromHtml("<small>http://www.lanvedor.com/android/</small>"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only passes the result on to the superclass; nothing in this screen requests a
        // permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on each resume, so the native ad is loaded again whenever the screen returns.
        NativeAds.showNativeAd(GB_wp_info_act.this, null, "native_instastory");
    }


    /**
     * Named listener for the back view, so a tap takes the same ad-then-finish path as the system
     * back key.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            GB_wp_info_act.this.onBackPressed();
        }
    }

    /**
     * Copies the fixed link under the clip label "Copied Text" and confirms with a toast. It uses
     * the base context for both the clipboard service and the toast.
     */
    public class CopyLinkListener implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            Activity activity = GB_wp_info_act.this;
            Context baseContext = activity.getBaseContext();
            ((ClipboardManager) baseContext.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", "http://www.lanvedor.com/android/"));

            Toast.makeText(baseContext, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
            activity.getBaseContext();
        }
    }

}
