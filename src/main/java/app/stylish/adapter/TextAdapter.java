/*
 * Shows each TextItem's text in a row with copy and share buttons. Binding sets the text, reads it
 * back from the TextView, and gives that string to a new CopyClickListener2 and
 * ShareClickListener2, which share one ClipboardHelper built from the activity for that bind.
 */
package app.stylish.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import app.text.transform.TextItem;
import app.ui.symbols.ClipboardHelper;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter {
    public List<TextItem> items;

    public Activity activity;

    public TextAdapter(List<TextItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.cs_text_item, parent, false);
        // TextHolder does not keep its listener argument, so null is passed and the button
        // listeners are set on each bind instead.
        TextHolder holder = new TextHolder(view,null);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextHolder h = (TextHolder)holder;
        TextItem item = items.get(position);
        h.textView.setText(item.text);

        ClipboardHelper helper = new ClipboardHelper(activity);
        // The string copied and shared is what the TextView reports after setText, not item.text
        // itself.
        String textToCopy = h.textView.getText().toString();
        h.copyButton.setOnClickListener(new CopyClickListener2(this,helper,textToCopy));
        // Replacing both listeners on every bind keeps a recycled row from copying or sharing its
        // previous item's text.
        h.shareButton.setOnClickListener(new ShareClickListener2(this,helper,textToCopy));
    }


    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout shareButton, copyButton;
        public TextHolder(View itemView, CopyClickListener2 copyClickListener) {
            super(itemView);
            copyButton = itemView.findViewById(R.id.copy);
            shareButton = itemView.findViewById(R.id.share);
            textView = itemView.findViewById(R.id.cs_design_text);
        }

    }
}
