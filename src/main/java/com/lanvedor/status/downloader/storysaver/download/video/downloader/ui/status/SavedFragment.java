/*
 * Lists the regular files of StoragePaths.updateDir in a three-column grid and lets each one be
 * shared or opened in the pager screen. load() rebuilds the shared `files` list and installs a new
 * adapter over it. onCreateView calls load() only after both views are found, because load() uses
 * them. The inner adapter and open() both read `files` from the fragment, so an adapter position
 * always indexes the list that the last load() built.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.ui.status;

import app.media.model.MediaFile;
import app.media.model.TextParcel;
import app.splash.ads.StoragePaths;
import app.story.holder.StoryViewHolder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.status.Other.GB_next_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Saved page: the files in StoragePaths.updateDir, newest first, each with a share button; a tap
 * opens them full size ("statusdownload" = "download") and a deletion there (result 10) reloads.
 */
public class SavedFragment extends Fragment {
    /**
     * Assigned in onCreateView; load() dereferences it, so load() must not run before the view
     * exists.
     */
    public RecyclerView list;
    public View emptyText;
    /**
     * Each load() replaces this list rather than clearing it, and the adapter and open() always
     * read the current one.
     */
    public ArrayList<MediaFile> files = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.gb_saved_page, container, false);
        list = view.findViewById(R.id.gb_saved_list);
        emptyText = view.findViewById(R.id.gb_saved_empty);
        // Three items per row; the layout manager is set once, and each load() swaps only the
        // adapter.
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        load();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code and the result code must both be 10. Only open() starts a screen with
        // request 10, while share() uses 0, so returning from the chooser never reloads.
        if (requestCode == 10 && resultCode == 10) {
            load();
        }
    }

    public void load() {
        // The filter drops subfolders. listFiles returns null when the folder is missing or cannot
        // be read, and that case leaves `files` empty and shows the empty text.
        File[] found = new File(StoragePaths.updateDir).listFiles(File::isFile);
        files = new ArrayList<>();
        if (found != null) {
            // The comparator puts b before a, so the order is by descending modification time:
            // files stamped 200 and 100 come out 200 first. Arrays.sort is stable, so equal stamps
            // keep the order listFiles gave.
            Arrays.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : found) {
                files.add(new MediaFile(file, file.getPath(), file.getName(), null));
            }
        }
        // A new adapter makes the grid bind again from the freshly built list.
        list.setAdapter(new SavedAdapter());
        emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Sends the file through a chooser, as a content Uri of the app's file provider. */
    public void share(MediaFile file) {
        try {
            // The authority is the package name plus ".provider". FileProvider throws for a file
            // outside its configured paths, and the catch below only logs it, so nothing is
            // shared.
            Uri uri = FileProvider.getPathStrategy(getContext(), getContext().getPackageName() + ".provider").getUriForFile(file.file);
            Intent intent = new Intent(Intent.ACTION_SEND).setType(file.isVideo ? "video/*" : "image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser has no title, and request 0 is ignored by onActivityResult.
            startActivityForResult(Intent.createChooser(intent, null), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the saved files full size at position. */
    public void open(int position) {
        // Every saved path is passed, not only the tapped one, so the viewer can page through all
        // of them starting at position.
        ArrayList<TextParcel> items = new ArrayList<>();
        for (MediaFile file : files) {
            items.add(new TextParcel(file.file.getPath()));
        }
        Intent intent = new Intent(getContext(), GB_next_act.class);
        intent.putParcelableArrayListExtra("images", items);
        intent.putExtra("position", position);
        intent.putExtra("statusdownload", "download");
        // Request 10 is the code onActivityResult listens for to reload after a deletion.
        startActivityForResult(intent, 10);
    }

    /** One StoryViewHolder per saved file; its save button stays hidden, the file being saved already. */
    public class SavedAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gb_saved_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StoryViewHolder row = (StoryViewHolder) holder;
            MediaFile file = files.get(position);
            // Videos get a generic play icon; images are decoded straight from their file Uri.
            if (file.isVideo) {
                row.thumbnail.setImageResource(android.R.drawable.ic_media_play);
            } else {
                row.thumbnail.setImageURI(Uri.fromFile(file.file));
            }
            row.shareButton.setOnClickListener(v -> share(file));
            // The position is read at click time rather than captured at bind, so it follows later
            // moves. It is -1 (NO_POSITION) while the holder is being removed, and open() passes
            // it on unchanged.
            row.thumbnail.setOnClickListener(v -> open(row.getAdapterPosition()));
        }
    }
}
