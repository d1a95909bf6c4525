/** Stand-in for AppCompat's SwitchCompat (not served here): the platform Switch. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** A platform {@link Switch}, inflated from layouts. */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
