/*
 * On a click, calls the adapter's SelectionListener with the holder's current adapter position and
 * the item stored at the position captured at bind time; the two can differ if items moved after
 * binding.
 */
package app.stylish.adapter;

import android.view.View;

public class SheetItemClickListener implements View.OnClickListener {
    public final SheetAdapter adapter;
    public final SheetAdapter.SheetHolder holder;
    public final int position;

    public SheetItemClickListener(SheetAdapter adapter, SheetAdapter.SheetHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onSelect(holder.getAdapterPosition(), adapter.items.get(position));
    }
}
