/*
 * RecyclerView adapter that shows each Product's name and gives every row three actions: copy,
 * share, and opening the text in NumberTextActivity. Each bind creates its own ClipboardHelper and
 * listeners that hold that row's text, so a recycled row never keeps the previous item's string.
 */
package app.stylish.adapter;

import app.text.transform.Product;
import app.ui.symbols.ClipboardHelper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter {
    public Activity context;
    public List<Product> items;
    /**
     * The list is kept by reference, so later changes to it show only after the adapter is
     * notified.
     */
    public EmojiAdapter(List<Product> items, Activity context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(context).inflate(R.layout.cs_decoration_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder emojiHolder = (EmojiViewHolder)holder;
        emojiHolder.text.setText(((Product)items.get(position)).name);
        // Selecting the TextView lets it scroll as a marquee when its layout sets ellipsize to
        // marquee.
        emojiHolder.text.setSelected(true);
        ClipboardHelper clipboardHelper = new ClipboardHelper(context);
        // The text is read back from the view after it is set, so every listener gets exactly the
        // string shown in the row.
        String text = emojiHolder.text.getText().toString();
        emojiHolder.copyButton.setOnClickListener(new CopyClickListener(this,clipboardHelper, text));
        emojiHolder.shareButton.setOnClickListener(new ShareClickListener(this, clipboardHelper, text));
        emojiHolder.rootLayout.setOnClickListener(new EmojiClickListener(this, text));



    }

    /**
     * Finds the row's views once by id. Any id missing from cs_decoration_item leaves its field
     * null.
     */
    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView copyButton,shareButton;
        public TextView text;
        public LinearLayout rootLayout;
        public EmojiViewHolder(View v) {
            super(v);
            this.copyButton = v.findViewById(R.id.cs_copy1);
            this.shareButton = v.findViewById(R.id.cs_share1);
            this.text = v.findViewById(R.id.emoti);
            this.rootLayout = v.findViewById(R.id.root1);

        }
    }
}
