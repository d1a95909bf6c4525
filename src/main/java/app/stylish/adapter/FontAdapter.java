/*
 * RecyclerView adapter that lists plain strings, and each row offers copy, share and a tap that
 * opens the string in NumberTextActivity. items starts empty and is public, so the caller fills it
 * and must notify the adapter of changes before rows appear.
 */
package app.stylish.adapter;

import app.ui.symbols.ClipboardHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {
    public Context context;
   public ArrayList<String> items;
    public FontAdapter(Context context) {
        this.items = new ArrayList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cs_font_, parent, false), null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontHolder = (FontViewHolder)holder;
        fontHolder.textView.setText(this.items.get(position));
        // The selected state lets the TextView scroll as a marquee when its layout asks for it.
        fontHolder.textView.setSelected(true);
        // A new ClipboardHelper on each bind ties that row's copy and share listeners to the
        // adapter's context.
        ClipboardHelper clipboardHelper = new ClipboardHelper(this.context);
        // Reading the text back from the view gives the listeners exactly what the row displays.
        String text = fontHolder.textView.getText().toString();
        fontHolder.copyButton.setOnClickListener(new FontCopyClickListener(this, clipboardHelper, text));
        fontHolder.shareButton.setOnClickListener(new FontShareClickListener(this, clipboardHelper, text));
        fontHolder.clickLayout.setOnClickListener(new FontClickListener(this, text));
    }

    /**
     * Caches the four row views of cs_font_ by id. The casts throw ClassCastException if those ids
     * name other widget types.
     */
    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public ImageView copyButton;
        public ImageView shareButton;
        public LinearLayout clickLayout;
        public TextView textView;

        public FontViewHolder(View v, FontCopyClickListener listener) {
            super(v);
            this.textView = (TextView)v.findViewById(R.id.descriptionTV);
            this.copyButton = (ImageView)v.findViewById(R.id.cs_cp);
            this.shareButton = (ImageView)v.findViewById(R.id.cs_share);
            this.clickLayout = (LinearLayout)v.findViewById(R.id.cs_click);
        }
    }
}
