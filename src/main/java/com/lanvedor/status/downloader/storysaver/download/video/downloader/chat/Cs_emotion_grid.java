/*
 * Shows a fullscreen grid of 14 emotion categories, each an icon with a label, alongside banner
 * and native ads. Tapping a cell runs the interstitial helper, and only in its finished callback
 * stores the chosen name and index in static fields and opens Cs_emotion. Both the back button and
 * the system back press go through the same interstitial path before the activity finishes.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.chat;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;
import app.stylish.adapter.IconAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.ExpandableHeightGridView;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class Cs_emotion_grid extends AppCompatActivity {


    public ExpandableHeightGridView gridView;
    /**
     * Parallel to emotionNames: each position must name the same emotion in both arrays, e.g.
     * index 3 is cs_animal and "Animals", since one tap index is used for both.
     */
    public int[] emotionIconIds = new int[]{R.drawable.cs_love, R.drawable.cs_happy,
            R.drawable.cs_music, R.drawable.cs_animal, R.drawable.cs_angry,
            R.drawable.cs_sad, R.drawable.cs_sleep, R.drawable.cs_exiceted,
            R.drawable.cs_hungry, R.drawable.cs_shy,
            R.drawable.cs_other, R.drawable.cs_kiss,
            R.drawable.cs_smile, R.drawable.cs_laugh,};

    public String[] emotionNames = new String[]{"Love", "Happy", "Music",
            "Animals", "Angry", "Sad", "Sleeping",
            "Excited", "Hungry", "Shy", "Other", "Kiss",
            "Smile", "Laugh",
    };
    /**
     * Static, so the values outlive this instance and other classes can read them without Intent
     * extras. Before any tap, selectedIndex is 0 ("Love") while selectedName is still null.
     */
    public static String selectedName;
    public static int selectedIndex = 0;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // finish() runs only inside the callback, so the screen closes once the ad flow reports it
        // is done.
        InterstitialAdHelper.showInterstitial(Cs_emotion_grid.this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs_emotion_grid);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        backButton = findViewById(R.id.btn_backl);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen button through the same ad-then-finish path as the system
                // back key.
                onBackPressed();
            }
        });

        gridView = findViewById(R.id.cs_grid_view);
        gridView.setExpanded(true);
        IconAdapter bgAdapter = new IconAdapter(this, emotionNames, emotionIconIds);
        gridView.setAdapter(bgAdapter);
        gridView.setOnItemClickListener(new EmotionItemClickListener());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the native ad is requested again when returning from
        // Cs_emotion.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }

    public class EmotionItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
            InterstitialAdHelper.showInterstitial(Cs_emotion_grid.this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    // The final index i is captured by the callback, and both statics are set
                    // before startActivity so they are in place when the next screen starts.
                    selectedName = emotionNames[i];
                    selectedIndex = i;
                    startActivity(new Intent(Cs_emotion_grid.this, Cs_emotion.class));
                }
            }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));

        }

    }
}
