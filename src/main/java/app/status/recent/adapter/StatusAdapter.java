/*
 * Binds a list of TextParcel statuses to grid cells inflated from gb_status_item. A cell shows a
 * play icon when MediaUtils.isVideo reports a video type, otherwise it loads the item's text as an
 * image Uri. The tick writes the item's selected flag in place, so the list the fragment passed in
 * carries the selection, and the listener receives that same list. A thumbnail tap starts
 * GB_next_act from the fragment with the whole list and the tapped position.
 */
package app.status.recent.adapter;

import app.media.model.TextParcel;
import app.util.MediaUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.status.Other.GB_next_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The status grid (a GridView adapter): each cell shows the status (a play sign for a video) with a
 * tick that flips its selected flag; a tap opens the statuses full size for result code 10.
 */
public class StatusAdapter extends BaseAdapter {

    /** Told the whole list after any tick changes. */
    public interface SelectionListener {
        void onSelectionChanged(View view, List<TextParcel> items);
    }

    public Fragment fragment;
    public ArrayList<TextParcel> items;
    public SelectionListener listener;

    public StatusAdapter(Fragment fragment, ArrayList<TextParcel> items, SelectionListener listener) {
        this.fragment = fragment;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Only a null view is inflated, and recycled cells come back holding the previous
            // position's image, tick state and listeners, so every one of those is set again
            // below.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gb_status_item, parent, false);
        }
        TextParcel item = items.get(position);
        ImageView thumbnail = view.findViewById(R.id.gb_thumb);
        // For a content Uri the resolver's type is checked, otherwise the type is guessed from the
        // file name; a null type counts as not a video, so the item is treated as an image.
        if (MediaUtils.isVideo(parent.getContext(), item.text)) {
            thumbnail.setImageResource(android.R.drawable.ic_media_play);
        } else {
            thumbnail.setImageURI(Uri.parse(item.text));
        }
        CheckBox tick = view.findViewById(R.id.gb_tick);
        // The state is set with a click listener rather than a checked-change listener, so
        // restoring it here does not call the selection listener.
        tick.setChecked(item.selected);
        tick.setOnClickListener(v -> {
            // Changes the shared TextParcel itself; the listener gets the adapter's own list, not
            // a copy.
            item.selected = tick.isChecked();
            listener.onSelectionChanged(v, items);
        });
        thumbnail.setOnClickListener(v -> {
            Intent intent = new Intent(fragment.getContext(), GB_next_act.class);
            // The whole list goes with the tapped index, e.g. the third cell sends position 2 into
            // that list.
            intent.putParcelableArrayListExtra("images", items);
            intent.putExtra("position", position);
            intent.putExtra("statusdownload", "status");
            // Started through the fragment, so the result for request code 10 comes back to the
            // fragment rather than its activity.
            fragment.startActivityForResult(intent, 10);
        });
        return view;
    }
}
