/*
 * For each Preview, builds one string from a LEFT frame, the preview text and the RIGHT frame at
 * the same index, with every "*" in both frames replaced by one symbol. Rows reuse
 * EmojiAdapter.EmojiViewHolder, inflated from cs_decoration_item, and copy and share act on the
 * built string.
 */
package app.stylish.adapter;

import app.text.transform.Preview;
import app.ui.symbols.ClipboardHelper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.List;

/**
 * Shows each Preview's text in its own decoration, with copy and share of the decorated text.
 * Row i uses frame i / 11 around the text, filled with symbol i % 11, so 99 rows are all distinct.
 */
public class DecorationAdapter extends RecyclerView.Adapter {
    public static final String[] LEFT = {"*·.¸¸.·´¯`·.¸¸.·* ", "•°¯`•• * ", "(¯`·._.·* ",
            "▂▃▅▆█ * ", "•´¯`•» * ", "꧁༺ * ", "*~*~ ", "【*】 ", "◦•●◉ * "};
    public static final String[] RIGHT = {" *·.¸¸.·´¯`·.¸¸.·*", " * ••´¯°•", " *·._.·´¯)",
            " * █▆▅▃▂", " * «•´¯`•", " * ༻꧂", " ~*~*", " 【*】", " * ◉●•◦"};
    /**
     * The eleven symbols set the cycle length; LEFT and RIGHT are paired by index and have nine
     * entries each, so positions must stay below 99.
     */
    public static final String[] SYMBOLS = {"★", "♥", "✿", "❀", "♛", "☆", "✦", "❄", "♫", "☯", "✪"};

    public List<Preview> items;
    public Activity activity;

    public DecorationAdapter(List<Preview> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiAdapter.EmojiViewHolder(LayoutInflater.from(activity).inflate(R.layout.cs_decoration_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiAdapter.EmojiViewHolder row = (EmojiAdapter.EmojiViewHolder) holder;
        // Example: position 25 gives frame 25 / 11 = 2 and symbol 25 % 11 = 3, "❀", so the row
        // reads "(¯`·._.·❀ " + text + " ❀·._.·´¯)".
        int frame = position / SYMBOLS.length;
        String symbol = SYMBOLS[position % SYMBOLS.length];
        final String text = LEFT[frame].replace("*", symbol) + items.get(position).text
                + RIGHT[frame].replace("*", symbol);
        row.text.setText(text);
        // The lambdas capture this row's final text, and rebinding a recycled row replaces both
        // listeners, so the buttons never act on an earlier row's string.
        final ClipboardHelper helper = new ClipboardHelper(activity);
        row.copyButton.setOnClickListener(v -> helper.copy(text));
        row.shareButton.setOnClickListener(v -> helper.share(text));
    }
}
