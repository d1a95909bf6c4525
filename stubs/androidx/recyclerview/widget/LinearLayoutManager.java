/** Stand-in for AndroidX LinearLayoutManager (not served here). */
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays a {@link RecyclerView}'s items one per row, top to bottom (the only way the project lays them). */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    /** Items per row. */
    int spans = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
