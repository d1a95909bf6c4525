/*
 * Lists the captions of one category and shows its name in the header. onCreate reads the grid
 * position from the "P" extra, maps it to a string-array resource and a header title, then hands
 * the array to TextAdapter for the rows. Back navigation, whether from the icon, the system action
 * or any menu item, finishes only after an interstitial ad flow.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.caption;

import app.ads.dialog.StringListChecker;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.helpers.caption.TextAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class GB_caption_status extends AppCompatActivity {

    /**
     * Filled once in onCreate from the chosen resource array and then owned by the list adapter.
     */
    public String[] captions;
    /**
     * Header view whose text is set by the switch below.
     */
    public TextView headerText;

    /**
     * The lint suppression covers the literal header strings passed to setText below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_status_act);
        BannerAdHelper.loadBanner(
                GB_caption_status.this,
                "banner_downloadedfb"
        );
        headerText = findViewById(R.id.tv_header_text);
        ImageView backbutton = findViewById(R.id.back);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Defaults to 0 when the extra is absent, so a launch without "P" shows the first
        // category.
        int status_Position = getIntent().getIntExtra("P", 0);
        String[] cat = getIntent().getStringArrayExtra("status");
        // Cases 0 to 11 follow the grid order on GB_caption_item; a value outside that range
        // matches no case, leaving captions null and the header unchanged when the adapter is
        // built.
        switch (status_Position) {

            case 0:
                captions = getResources().getStringArray(R.array.s_best);
                // The header comes from a literal in each case, not from the title extra, so
                // renaming a category needs a change in both screens.
                headerText.setText("Best");
                break;
            case 1:
                captions = getResources().getStringArray(R.array.s_clever);
                headerText.setText("Clever");
                break;

            case 2:

                captions = getResources().getStringArray(R.array.s_cool);
                headerText.setText("Cool");
                break;

            case 3:
                captions = getResources().getStringArray(R.array.s_cute);
                headerText.setText("Cute");
                break;

            case 4:

                captions = getResources().getStringArray(R.array.s_fitness);
                headerText.setText("Fitness");
                break;

            case 5:

                captions = getResources().getStringArray(R.array.s_funny);
                headerText.setText("Funny");
                break;

            case 6:
                captions = getResources().getStringArray(R.array.s_life);
                headerText.setText("Life");
                break;

            case 7:
                captions = getResources().getStringArray(R.array.s_love);
                headerText.setText("Love");
                break;

            case 8:
                captions = getResources().getStringArray(R.array.s_motivation);
                headerText.setText("Motivation");
                break;

            case 9:
                captions = getResources().getStringArray(R.array.s_sad);
                headerText.setText("Sad");
                break;

            case 10:
                captions = getResources().getStringArray(R.array.s_savage);
                headerText.setText("Savage");
                break;

            case 11:
                // Last case covers index 11, the twelfth entry of the grid.
                captions = getResources().getStringArray(R.array.s_selfie);
                headerText.setText("Selfie");
                break;


        }


        ListView captionList = findViewById(R.id.s_list);
        // The list is built only after the switch, so it always sees the array chosen for this
        // position.
        captionList.setAdapter(new TextAdapter(this, captions, GB_caption_status.this));
    }
    @Override
    public void onBackPressed() {
        // finish is deferred to the callback, so the list stays visible until the ad helper
        // reports it is done.
        InterstitialAdHelper.showInterstitial(
                GB_caption_status.this,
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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item, including the up arrow, takes the ad-gated exit; returning true
        // consumes the selection.
        onBackPressed();
        return true;
    }
}
