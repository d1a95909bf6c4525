/** Stand-in for AppCompat's AppCompatButton (not served here): the platform Button. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A platform {@link Button}, inflated from layouts. */
public class AppCompatButton extends Button {
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
