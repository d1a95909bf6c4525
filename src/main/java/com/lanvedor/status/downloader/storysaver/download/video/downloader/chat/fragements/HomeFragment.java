/*
 * Shows a full-screen grid of seven image tiles with a banner and a native ad, and routes taps on
 * the tiles to separate screens. onCreate binds the tiles and registers this activity as their one
 * shared click listener, so onClick tells the tiles apart by comparing the clicked view with each
 * field. Six tiles and the back action each go through InterstitialAdHelper.showInterstitial with
 * a callback. The next screen opens, or this one finishes, only when that callback's onFinished
 * runs. The boolean passed with every call comes from StringListChecker checking the same key.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.emoji.GB_emoji_text_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.Cs_emotion_grid;
import app.ads.dialog.StringListChecker;

/**
 * An activity despite its name: AllBtnActivity starts it with an Intent, so it has to be declared
 * as an activity in the manifest.
 */
public class HomeFragment extends AppCompatActivity implements View.OnClickListener {
    /**
     * These views are looked up in onCreate and stay null until then, so onClick relies on
     * onCreate having run first.
     */
    public ImageView btn_backl;
    public ImageView i1;
    public ImageView i2;
    public ImageView i3;
    public ImageView i4;
    public ImageView i5;
    public ImageView i6;
    public ImageView i7;

    @Override
    public void onBackPressed() {
        // finish is deferred into the callback, so the screen stays open until the helper reports
        // that its ad flow is done.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                HomeFragment.this.finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity. The checks are separate ifs, not else-ifs, but the
        // fields hold distinct views, so at most one branch matches a click.
        if (view == this.i1) {
            Log.d("onClick", "onClick:    1 ");
            InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this, Cs_font_frag.class));
                }
            }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
        }
        if (view == this.i2) {
            Log.d("onClick", "onClick:    2 ");
            InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this, Cs_decoration_frag.class));
                }
            }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
        }
        if (view == this.i3) {
            InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this, Cs_emotion_grid.class));
                }
            }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
        }
        if (view == this.i6) {
            // The log labels do not follow the field numbers; this branch is tile i6 but logs 4.
            Log.d("onClick", "onClick:    4 ");
            InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this, GB_emoji_text_act.class));
                }
            }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
        }
        // Tile i7 only logs. It shows no ad and opens nothing.
        if (view == this.i7) {
            Log.d("onClick", "onClick:    5 ");
        }
        if (view == this.i4) {
            Log.d("onClick", "onClick:    6");
            InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this, Cs_design_frag.class));
                }
            }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
        }
        if (view == this.i5) {
            Log.d("onClick", "onClick:    7 ");
            InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this, Cs_style_frag_num.class));
                }
            }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title request must come before setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag is passed as both value and mask so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs_home_frag);
        // The banner is requested with its key right after the layout is set and before any tile
        // is bound.
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        this.i1 = findViewById(R.id.cs_i1);
        this.i2 = findViewById(R.id.cs_i2);
        this.i3 = findViewById(R.id.cs_i3);
        this.i6 = findViewById(R.id.cs_i6);
        this.i7 = findViewById(R.id.cs_i7);
        this.i4 = findViewById(R.id.cs_i4);
        this.i5 = findViewById(R.id.cs_i5);
        ImageView imageView = findViewById(R.id.btn_backl);
        this.btn_backl = imageView;
        // The on-screen back arrow delegates to onBackPressed, so it and the system back key share
        // the same ad-then-finish path.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment.this.onBackPressed();
            }
        });
        // Registration follows every lookup. If an id is missing from cs_home_frag, that field is
        // null and this call throws a NullPointerException.
        this.i1.setOnClickListener(this);
        this.i2.setOnClickListener(this);
        this.i3.setOnClickListener(this);
        this.i6.setOnClickListener(this);
        this.i7.setOnClickListener(this);
        this.i4.setOnClickListener(this);
        this.i5.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including when the user returns from a screen opened by a
        // tile.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
