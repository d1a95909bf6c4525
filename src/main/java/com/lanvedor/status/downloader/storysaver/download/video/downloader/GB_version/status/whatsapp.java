/*
 * Hosts three tabs, for images, videos and saved files, over a ViewPager whose pages come from
 * StatusPagerAdapter. onCreate builds the tabs, sets the adapter with the tab count and links the
 * two views both ways: swipes update the selected tab and tab taps move the pager. Back and the
 * back icon close the screen only after the interstitial callback. A banner ad loads on create.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.status;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.ui.status.adapter.StatusPagerAdapter;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import app.ads.dialog.StringListChecker;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class whatsapp extends AppCompatActivity {

    public ViewPager viewPager;
    public ImageView backButton;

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
        setContentView(R.layout.main1_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");


        backButton = findViewById(R.id.btn_backl);
        backButton.setOnClickListener(v -> onBackPressed());

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(getString(R.string.images));
        // Passing tabs.isEmpty() as the select flag selects only the first tab added, and the
        // later tabs go in unselected.
        tabLayout.addTab(tab1, tabLayout.tabs.isEmpty());
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(getString(R.string.videos));
        tabLayout.addTab(tab2, tabLayout.tabs.isEmpty());
        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText(getString(R.string.saved_files));
        tabLayout.addTab(tab3, tabLayout.tabs.isEmpty());

        viewPager.setCurrentItem(0);
        try {
            // The adapter receives the tab count, three here. If its construction throws, the
            // error is dropped and the pager is left without pages.
            viewPager.setAdapter(new StatusPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        } catch (Exception ignored) {

        }
        // Keeps the selected tab in step with pages reached by swiping.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelect = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab moves the pager to the same index, which relies on tabs and pages
                // sharing one order.
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // The listener is added directly to the selected-listeners list, with a check against
        // adding the same object twice.
        if (!tabLayout.selectedListeners.contains(tabSelect)) {
            tabLayout.selectedListeners.add(tabSelect);
        }
    }
}
