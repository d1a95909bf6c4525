/*
 * Lists strings as tappable rows and reports a tap to the SelectionListener given at construction.
 * Each bind puts the item text on the row and attaches a fresh SheetItemClickListener holding the
 * adapter, the holder and the bound position, and that listener reads items and listener straight
 * from this adapter's public fields.
 */
package app.stylish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import app.ui.callback.SelectionListener;

import java.util.ArrayList;

public class SheetAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> items;
    public SelectionListener listener;
    public SheetAdapter(Context context, ArrayList<String> items, SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater ai = LayoutInflater.from(context);
        View view = ai.inflate(R.layout.cs_sheet_item, parent, false);
        // SheetHolder does not keep its listener argument, so null is passed here and the click
        // listener is attached in onBindViewHolder.
        return new SheetHolder(view,null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SheetHolder sheetHolder = (SheetHolder)holder;
        sheetHolder.symbolText.setText(items.get(position));
        // Setting a new listener on every bind means a recycled row reports its current item, not
        // the one it showed before.
        sheetHolder.itemView.setOnClickListener(new SheetItemClickListener(this,(SheetHolder)holder,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SheetHolder extends RecyclerView.ViewHolder {
        public TextView symbolText;
        public SheetHolder(View itemView, SheetItemClickListener sheetItemClickListener) {
            super(itemView);
            symbolText = itemView.findViewById(R.id.cs_text_symbol);
        }
    }
}
