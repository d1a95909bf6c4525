/** Stand-in for AppCompat's AppCompatTextView (not served here): the platform TextView. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A platform {@link TextView}, inflated from layouts. */
public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
