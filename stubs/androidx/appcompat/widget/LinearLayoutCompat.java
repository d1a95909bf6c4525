/** Stand-in for AppCompat's LinearLayoutCompat (not served here): the platform LinearLayout. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A platform {@link LinearLayout}, inflated from layouts. */
public class LinearLayoutCompat extends LinearLayout {
    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
