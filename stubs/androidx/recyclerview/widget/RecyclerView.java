/** Stand-in for AndroidX RecyclerView (not served here): a vertical scrolling list or grid. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling list that makes one holder per item of its adapter, laid out in rows of the layout manager's
 * span count (1 for a list). A data-set change rebinds the holders, or remakes them when the count changed.
 */
public class RecyclerView extends ScrollView {

    /** Supplies the items: makes a holder and binds item {@code position} to it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Stable id of item {@code position}; none (-1) by default. */
        public long getItemId(int position) {
            return -1;
        }

        /** Shows the current items in the list this adapter is set on. */
        public final void notifyDataSetChanged() {
            if (view != null && view.adapter == this) {
                view.refresh();
            }
        }
    }

    /** Holds the view of one item. */
    public abstract static class ViewHolder {
        public final View itemView;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position of the item bound to this holder. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    private final LinearLayout list;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private int spans = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the row width: 1 for a {@link LinearLayoutManager}, the span count for a {@link GridLayoutManager}. */
    public void setLayoutManager(LinearLayoutManager layout) {
        spans = layout.spans;
        build();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        build();
    }

    /** Makes and binds a holder for every item, in rows of {@code spans}. */
    private void build() {
        list.removeAllViews();
        holders.clear();
        LinearLayout row = list;
        // Every item gets its own holder at once, whereas AndroidX RecyclerView creates only
        // visible ones and recycles them.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (spans > 1 && i % spans == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // The view type is always 0; this adapter has no getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            bind(holder, i);
            if (spans > 1) {
                ViewGroup.LayoutParams own = holder.itemView.getLayoutParams();
                int height = own != null ? own.height : LayoutParams.WRAP_CONTENT;
                row.addView(holder.itemView, new LinearLayout.LayoutParams(0, height, 1));
            } else {
                row.addView(holder.itemView);
            }
            holders.add(holder);
        }
    }

    private void refresh() {
        if (holders.size() != adapter.getItemCount()) {
            build();
            return;
        }
        for (int i = 0; i < holders.size(); i++) {
            bind(holders.get(i), i);
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }
}
