/** Stand-in for Google Mobile Ads' native MediaView (not served here). */
package com.google.android.gms.ads.nativead;

import a.g.b.a.g.a.yt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area of a native ad that shows its media; a blank ad has none, so it stays empty. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(yt content) {
    }
}
