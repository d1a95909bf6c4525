/*
 * The main start screen. On creation it asks for external storage read and write permissions. If
 * both are already granted and storage is mounted, it creates two working directories from
 * StoragePaths instead. Four controls follow: rate opens the store listing, share sends a text
 * recommendation through a chooser, privacy opens a policy page and prefers Chrome, and continue
 * runs an interstitial before opening Ad_ContinueActivity. Back does not finish this screen; it
 * starts ExitActivity.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.starting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.ExitActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;
import app.splash.ads.StoragePaths;

import java.io.File;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Ad_StartActivity extends AppCompatActivity {
    public ImageView privacyBtn;
    public LinearLayout continueBtn;
    public ImageView share;
    public ImageView rate;

    @Override
    public void onBackPressed() {
        // Without a call to super, this screen stays on the stack beneath ExitActivity.
        startActivity(new Intent(this, ExitActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_activity_start);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        // Both permissions must already be granted to skip the request, and request code 1 is
        // used. When a request is made, the directories are not created in this call; a later
        // onCreate that finds both granted creates them.
        if (!(ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
        } else if (Environment.getExternalStorageState().equals("mounted")) {
            File file = new File(StoragePaths.updateDir);
            if (!file.exists()) {
                // mkdir creates only the final path component, so the parent must already exist.
                // Its boolean result is ignored.
                file.mkdir();
            }
            File file2 = new File(StoragePaths.tempDir);
            if (!file2.exists()) {
                file2.mkdir();
            }
        } else {
            // Shown when the permissions are granted but external storage is not mounted.
            Toast.makeText(this, "ad_no SD Card", Toast.LENGTH_LONG).show();
        }
        this.share = findViewById(R.id.share);
        this.continueBtn = findViewById(R.id.continueBtn);
        this.privacyBtn = findViewById(R.id.privacyBtn);
        this.rate = findViewById(R.id.rate);
        this.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This follows the same store-then-web fallback as Ad_ContinueActivity, using
                // getPackageName for the id.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + Ad_StartActivity.this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    Ad_StartActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Ad_StartActivity ad_StartActivity = Ad_StartActivity.this;
                    ad_StartActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + Ad_StartActivity.this.getPackageName())));
                }
            }
        });
        this.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The message body names the store id as a literal string, not through
                    // getPackageName. Any exception, including from the chooser, is swallowed.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", Ad_StartActivity.this.getResources().getString(R.string.app_name));
                    StringBuilder sb = new StringBuilder();
                    sb.append("\nLet me recommend you this application\n\n");
                    sb.append("https://play.google.com/store/apps/details?id=");
                    sb.append("com.lanvedor.status.downloader.storysaver.download.video.downloader");
                    sb.append("\n\n");
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    Ad_StartActivity.this.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception unused) {
                }
            }
        });
        this.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ad_ContinueActivity is opened only from the interstitial's completion callback.
                InterstitialAdHelper.showInterstitial(Ad_StartActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        Ad_StartActivity.this.startActivity(new Intent(Ad_StartActivity.this, Ad_ContinueActivity.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        this.privacyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                try {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/policy"));
                } catch (ActivityNotFoundException unused) {
                }
                try {
                    // setPackage restricts the intent to Chrome. If Chrome is not installed,
                    // startActivity throws ActivityNotFoundException, and the catch clears the
                    // package so any handler can open the page.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setPackage("com.android.chrome");
                    Ad_StartActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException unused2) {
                    intent.setPackage(null);
                    Ad_StartActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad call repeats on each resume.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
