/*
 * Repeats an input string a given number of times, shows the result and offers copy and send
 * actions. The extras text, number (default 1) and next (default false) are read once in onCreate.
 * The assembled string is kept in resultText, which both click actions use. Back and toolbar up
 * both go through an interstitial ad before finishing.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.Repeater;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;

public class GB_repeat_act extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assembled output, set in onCreate before any click can reach onClick.
     */
    public String resultText;
    public boolean nextLine;
    public String inputText;
    public int repeatCount;
    /**
     * Holds repeatCount references to the same string and is used only to build resultText.
     */
    public List<String> repeatedTexts;
    public TextView resultView;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        InterstitialAdHelper.showInterstitial(GB_repeat_act.this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }




    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One listener serves both the copy and whatsapp buttons, told apart by view id.
        if (id == R.id.copy) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("emoji", this.resultText));

            Toast.makeText(this, getResources().getString(R.string.copied), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.whatsapp) {
            // The SEND intent is limited to one package with setPackage. If no activity matches,
            // startActivity throws, and the catch shows a toast instead.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", this.resultText);
            intent.setPackage("com.lanvedor");
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "Whatsapp not found", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title and fullscreen are both set before setContentView, which they must precede.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_repeat_act);

        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        findViewById(R.id.copy).setOnClickListener(this);

        ImageView b_back = findViewById(R.id.back);

        b_back.setOnClickListener(v -> {
                    onBackPressed();
                }
        );
        findViewById(R.id.whatsapp).setOnClickListener(this);
        this.repeatedTexts = new ArrayList<>();
        this.resultView = findViewById(R.id.result);
        this.inputText = getIntent().getStringExtra("text");
        // Defaults to 1 when the extra is missing. A zero or negative count skips the loop and
        // gives an empty result.
        this.repeatCount = getIntent().getIntExtra("number", 1);
        this.nextLine = getIntent().getBooleanExtra("next", false);
        for (int i = 0; i < this.repeatCount; i++) {
            this.repeatedTexts.add(this.inputText);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // With text "hi" and count 3, next-line mode gives "hi\nhi\nhi\n" with a trailing newline,
        // and the other mode gives " hi hi hi" with a leading space. A missing text extra makes
        // each repeat the word null.
        if (this.nextLine) {
            for (String text : this.repeatedTexts) {
                stringBuilder.append(text + "\n");
            }
        } else {
            for (String text : this.repeatedTexts) {
                stringBuilder.append(" " + text);
            }
        }
        this.resultText = stringBuilder.toString();
        this.resultView.setText(this.resultText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on each resume, not just at creation.
        NativeAds.showNativeAd(this,null,"native_instastory");
    }
}
