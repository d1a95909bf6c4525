/*
 * ListView adapter over a fixed array of captions; each row, inflated from cs_text_item through
 * the activity's inflater, shows one caption with copy and share buttons. All rows share one
 * ClipboardHelper built from the given context.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.helpers.caption;

import app.ui.symbols.ClipboardHelper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

/**
 * Caption list rows: each shows one caption with copy and share buttons for it.
 */
public class TextAdapter extends BaseAdapter {
    /**
     * One helper for every row, made once here instead of on each bind.
     */
    public final ClipboardHelper clipboard;
    public final String[] captions;
    public final Activity activity;

    public TextAdapter(Context context, String[] captions, Activity activity) {
        this.clipboard = new ClipboardHelper(context);
        this.captions = captions;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return captions.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the caption string itself; the position doubles as the item id.
        return captions[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // Only a null row is inflated; a recycled row keeps its old text and listeners until they
        // are replaced below.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.cs_text_item, parent, false);
        }
        // Final so both listeners capture this row's caption, e.g. a recycled row bound at
        // position 5 copies and shares captions[5].
        final String caption = captions[position];
        ((TextView) row.findViewById(R.id.cs_design_text)).setText(caption);
        row.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboard.copy(caption);
            }
        });
        row.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboard.share(caption);
            }
        });
        return row;
    }
}
