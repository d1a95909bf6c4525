/*
 * Full-screen activity that shows the field's text in every StyleLoader style. Each text change
 * calls showStyles, which clears adapter.items, adds one transformed string per TextTransform in
 * styleLoader.styles and refreshes the whole list. Back, from the system or the on-screen button,
 * waits for the interstitial callback before finishing; a banner loads on create and a native ad
 * is requested on each resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;
import app.stylish.StyleLoader;
import app.stylish.adapter.FontAdapter;
import app.ui.callback.TextTransform;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

/**
 * Screen that shows the typed text in every StyleLoader style, one row each with copy and share.
 */
public class Cs_font_frag extends AppCompatActivity {
    /**
     * Both are created in onCreate before the text watcher is added, since showStyles reads them
     * on every change.
     */
    public StyleLoader styleLoader;
    public FontAdapter adapter;
    public EditText editText;

    @Override
    public void onBackPressed() {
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
        setContentView(R.layout.cs_font_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        findViewById(R.id.btn_backl).setOnClickListener(v -> onBackPressed());

        styleLoader = new StyleLoader(this);
        // Created empty of input; its items are filled only by showStyles.
        adapter = new FontAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.cs_rec_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        editText = findViewById(R.id.cs_edit_desc);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the field's whole current text, so every keystroke recomputes all styles
                // from scratch.
                showStyles(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher fires only on changes, so this first call fills the rows before anything is
        // typed.
        showStyles("");
    }

    /**
     * Refills the rows with text in every style; an empty field shows "Preview text".
     */
    public void showStyles(String text) {
        // Clearing the field shows each style applied to "Preview text" instead of rows of empty
        // strings.
        if (text.isEmpty()) {
            text = "Preview text";
        }
        // Cleared and refilled in styles' order, so row i always holds style i's output.
        adapter.items.clear();
        for (TextTransform style : styleLoader.styles) {
            adapter.items.add(style.transform(text));
        }
        // Every row's text changes, so the whole data set is refreshed rather than single items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested again on every return to this screen.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
