/*
 * Creates a new fragment whenever the pager asks for a page. Position 2 gets the saved-files page;
 * every other position gets a RecentStatusFragment2, whose mimeType is set to video/mp4 only at
 * position 1. The page count comes from the constructor, so a count below 3 leaves the saved page
 * unreachable.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.ui.status.adapter;

import app.status.recent.ui.RecentStatusFragment2;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.ui.status.SavedFragment;

/**
 * The pages of the status screen: 0 image statuses, 1 video statuses, 2 the saved files.
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {
    public int count;

    public StatusPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 2) {
            return new SavedFragment();
        }
        RecentStatusFragment2 fragment = new RecentStatusFragment2();
        if (position == 1) {
            // Positions 0 and any above 2 keep the fragment's default mimeType.
            fragment.mimeType = "video/mp4";
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
