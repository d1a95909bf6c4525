/*
 * Full-screen activity listing the typed digits in each digit style. NumberAdapter is built from
 * SymbolTables.plainNumbers and fancyDigits, the digit set numberChars and the style count, then
 * the digits field gets a TextInputWatcher constructed without arguments, which reaches the
 * adapter through the static field. Back, from the system or the on-screen button, finishes only
 * after the interstitial callback; a banner loads on create and a native ad is requested on each
 * resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;
import app.stylish.adapter.NumberAdapter;
import app.ui.symbols.SymbolTables;
import app.ui.symbols.TextInputWatcher;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

/**
 * Screen that shows the typed digits in each SymbolTables.fancyDigits style. The digits field
 * drives the rows through TextInputWatcher, which works on the two statics below.
 */
public class Cs_style_frag_num extends AppCompatActivity {
    /**
     * The characters handed to NumberAdapter as the digit set.
     */
    public static String numberChars = "0123456789";
    /**
     * Static, so every onCreate replaces it and the most recently created screen's adapter is the
     * one the watcher uses.
     */
    public static NumberAdapter adapter;

    @Override
    public void onBackPressed() {
        // The screen stays open until the ad helper calls onFinished.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs_num_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        findViewById(R.id.btn_backl).setOnClickListener(v -> onBackPressed());

        // The adapter is set before the watcher, which needs it on the first keystroke.
        adapter = new NumberAdapter(this, SymbolTables.plainNumbers, SymbolTables.fancyDigits,
                numberChars, SymbolTables.fancyDigits.length);
        RecyclerView recyclerView = findViewById(R.id.cs_rec_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        EditText editText = findViewById(R.id.cs_edit_desc);
        // Added only after the adapter field is set and attached, so the first keystroke already
        // finds it.
        editText.addTextChangedListener(new TextInputWatcher());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested again on each return to this screen.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
