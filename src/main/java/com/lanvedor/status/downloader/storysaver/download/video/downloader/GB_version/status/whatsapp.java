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

import c.b.c.j_2;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

/**
 * Tabbed status browser with three pages: images, videos and saved files, backed by a pager.
 */
public class whatsapp extends j_2 {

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
        // Has to precede setContentView, otherwise the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main1_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");


        backButton = findViewById(R.id.btn_backl);
        backButton.setOnClickListener(v -> onBackPressed());

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        TabLayout.g_2 tab1 = tabLayout.h();
        tab1.a(getString(R.string.images));
        // The second argument selects the tab only when the tab list is still empty, so the first
        // tab added becomes the selected one.
        tabLayout.a(tab1, tabLayout.c_4.isEmpty());
        TabLayout.g_2 tab2 = tabLayout.h();
        tab2.a(getString(R.string.videos));
        tabLayout.a(tab2, tabLayout.c_4.isEmpty());
        TabLayout.g_2 tab3 = tabLayout.h();
        tab3.a(getString(R.string.saved_files));
        tabLayout.a(tab3, tabLayout.c_4.isEmpty());

        viewPager.setCurrentItem(0);
        // If the adapter fails to build, the pager is left without pages and the tabs still show.
        try {
            // The page count is taken from the tab count, so the three tabs must be added before
            // this line.
            viewPager.setAdapter(new StatusPagerAdapter(w(), tabLayout.getTabCount()));
        } catch (Exception ignored) {

        }
        // Links pager swipes back to the tab strip so the highlighted tab follows the visible
        // page.
        viewPager.b(new TabLayout.h_2(tabLayout));
        TabLayout.d_2 tabSelect = new TabLayout.d_2() {

            @Override
            public void c(TabLayout.g_2 tab) {
                // Tab clicks drive the pager by tab index; together with the listener above this
                // keeps both in step in either direction.
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {

            }
        };
        // Guards against registering the same listener twice.
        if (!tabLayout.I.contains(tabSelect)) {
            tabLayout.I.add(tabSelect);
        }
    }
}
