/** Stand-in for AppCompat's AppCompatImageView (not served here): the platform ImageView. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A platform {@link ImageView}, inflated from layouts. */
public class AppCompatImageView extends ImageView {
    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
