/** Stand-in for Google Mobile Ads' AdSize (not served here). */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

/** A banner height in dp; {@code BANNER} is the standard 320 x 50 banner. */
public class AdSize {
    /**
     * Only the height is kept; the SDK's banner also holds a width of 320.
     */
    public static final AdSize BANNER = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }

    /** The height in pixels on this context's display. */
    public int getHeightInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
    }
}
