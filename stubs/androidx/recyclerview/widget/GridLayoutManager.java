/** Stand-in for AndroidX GridLayoutManager (not served here). */
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays a {@link RecyclerView}'s items in rows of {@code spanCount}, of equal width. */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        spans = spanCount;
    }
}
