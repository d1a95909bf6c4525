/*
 * Shows a grid of twelve caption categories, each an icon with a title, and opens the caption list
 * for the tapped one after an interstitial ad flow. The images and titles arrays are parallel: the
 * adapter and the click listener both index them by grid position, so entries must be added,
 * removed or reordered in both together. The position is also forwarded as the key
 * GB_caption_status switches on, so the order here must match that screen's cases. The back icon,
 * system back and any menu item all finish through an ad, and a native ad is requested on every
 * resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.caption;

import app.ads.dialog.StringListChecker;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.stylish.adapter.IconAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.ExpandableHeightGridView;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class GB_caption_item extends AppCompatActivity {
    public ExpandableHeightGridView gridView;
    /**
     * Index i pairs with titles[i]; both arrays hold twelve entries, and a mismatch would shift
     * icons against titles.
     */
    public int[] images = {
            R.drawable.gb_bestt,
            R.drawable.gb_clever,
            R.drawable.gb_cool,
            R.drawable.gb_cute,
            R.drawable.gb_fitness,
            R.drawable.gn_funny,
            R.drawable.gb_life,
            R.drawable.gb_love,
            R.drawable.gb_motivation,
            R.drawable.gb_sad,
            R.drawable.savage,
            R.drawable.gb_selfiw,


    };
    /**
     * Position here also fixes which caption array the next screen loads, for example index 9 maps
     * to the sad list.
     */
    public String[] titles = {
            "Best Life", "Clever", "Cool", "Cute", "Fitness", "Funny", "Life", "Love", "Motivation", "Sad", "Savage", "Selfie",
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_caption_act);
        BannerAdHelper.loadBanner(
                GB_caption_item.this,
                "banner_downloadedfb"
        );
        ImageView backbutton = findViewById(R.id.back);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        gridView = findViewById(R.id.s_grid_view);
        gridView.setExpanded(true);
        // Clicks look the title up by position too.
        gridView.setAdapter(new IconAdapter(getApplicationContext(), titles, images));

        gridView.setOnItemClickListener(new ItemClickListener());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, including the up arrow, takes the same ad-gated exit; returning true
        // marks the selection as handled.
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        // finish runs only inside the callback, so the screen stays until the ad helper reports it
        // is done.
        InterstitialAdHelper.showInterstitial(
                GB_caption_item.this,
                new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        finish();
                    }
                },
                StringListChecker.isListedKeywordAlt("inter_downloadinsta")
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        NativeAds.showNativeAd(GB_caption_item.this,null,
                "native_instastory");

    }
    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
            // The next screen is started from the callback, so a tap has no visible effect until
            // the ad helper finishes.
            InterstitialAdHelper.showInterstitial(
                    GB_caption_item.this,
                    new InterstitialAdHelper.AdFinishedCallback() {
                        @Override
                        public void onFinished() {
                            Intent start = new Intent(GB_caption_item.this, GB_caption_status.class);
                            // The image resource and title are looked up by the same position the
                            // grid reported, keeping them in step with the tapped cell.
                            start.putExtra("image", images[position]);
                            // "P" is what GB_caption_status switches on; tapping the fifth cell
                            // sends 4, which that screen maps to the fitness captions.
                            start.putExtra("P", position);
                            start.putExtra("status", titles[position]);
                            startActivity(start);
                        }
                    },
                    StringListChecker.isListedKeywordAlt("inter_downloadinsta")
            );
        }
    }
}
