/*
 * Full-screen activity that wraps each DESIGNS string in a TextItem and shows them in a vertical
 * RecyclerView through app.stylish.adapter.TextAdapter. Both the system Back and the on-screen
 * back button go through onBackPressed, which shows an interstitial and finishes only from its
 * callback. A banner is loaded once on create, and a native ad is requested on every resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;
import app.stylish.adapter.TextAdapter;
import app.text.transform.TextItem;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.ArrayList;

/**
 * Screen that lists ready-made text designs, each with copy and share.
 */
public class Cs_design_frag extends AppCompatActivity {
    /**
     * Array order is row order; multi-line designs keep "\n" inside one entry, and backslashes are
     * doubled in source, so the first entry displays a single backslash.
     */
    public static final String[] DESIGNS = {
            "¯\\_(ツ)_/¯", "ʕ•ᴥ•ʔ", "(◕‿◕✿)", "(づ｡◕‿‿◕｡)づ", "(╯°□°)╯︵ ┻━┻", "┬─┬ノ( º _ ºノ)",
            "ᕦ(ò_óˇ)ᕤ", "(ノ◕ヮ◕)ノ*:･ﾟ✧", "♥‿♥", "(¬‿¬)", "(•_•) ( •_•)>⌐■-■ (⌐■_■)",
            "✿.｡.:* ☆:**:. ☆ .:**:.☆ *:.｡.✿",
            "╔═══════╗\n║ ♥ LOVE ♥ ║\n╚═══════╝",
            "☆ ° ★ . * . ° ☆\n ★ GOOD NIGHT ★\n☆ . * ° ★ . ° ☆",
            "┏━━━━━━━━┓\n┃ HAPPY DAY ┃\n┗━━━━━━━━┛",
            "(\\_/)\n( •_•)\n/ > ♥",
    };

    @Override
    public void onBackPressed() {
        // The activity stays open until the helper calls onFinished; the third argument is the
        // result of StringListChecker.isListedKeywordAlt for "inter_downloadinsta".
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
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs_design_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        findViewById(R.id.btn_backl).setOnClickListener(v -> onBackPressed());

        ArrayList<TextItem> items = new ArrayList<>();
        // One TextItem per design, in the same order.
        for (String design : DESIGNS) {
            items.add(new TextItem(design));
        }
        RecyclerView recyclerView = findViewById(R.id.cs_rec_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new TextAdapter(items, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // In onResume rather than onCreate, so the ad is requested again each time the screen
        // comes back to the front.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
