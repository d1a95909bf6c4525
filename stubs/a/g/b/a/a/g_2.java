/** Stand-in for Google Mobile Ads' AdSize (not served here). */
package a.g.b.a.a;

import android.content.Context;
import android.util.TypedValue;

/** A banner height in dp; {@code h} is the standard 320 x 50 banner. */
public class g_2 {
    public static final g_2 h = new g_2(50);

    public final int height;

    public g_2(int height) {
        this.height = height;
    }

    /** The height in pixels on this context's display. */
    public int a(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
    }
}
