/*
 * Builds pager pages on demand from a list of text items. Each position gets a new VideoView or
 * ImageView, loaded from the item's text parsed as a Uri, added to the container at full size, and
 * returned as the page's own key. destroyItem removes that same object, and isViewFromObject
 * compares by identity, so the returned key must be the very view that was added.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.ui.status.adapter;

import app.media.model.TextParcel;
import app.util.MediaUtils;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One full-size page per item (a file path or content Uri): an image, or a video with play controls.
 */
public class MediaPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<TextParcel> items;

    public MediaPagerAdapter(Activity activity, ArrayList<TextParcel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A Uri without a scheme is read as a file path by both views.
        Uri uri = Uri.parse(items.get(position).text);
        View page;
        // MediaUtils decides from the raw text whether the page is a video; anything it rejects is
        // shown as an image.
        if (MediaUtils.isVideo(activity, items.get(position).text)) {
            VideoView video = new VideoView(activity);
            video.setVideoURI(uri);
            // Each video page gets its own controller, so play controls are not shared between
            // pages.
            video.setMediaController(new MediaController(activity));
            page = video;
        } else {
            ImageView image = new ImageView(activity);
            image.setImageURI(uri);
            page = image;
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
