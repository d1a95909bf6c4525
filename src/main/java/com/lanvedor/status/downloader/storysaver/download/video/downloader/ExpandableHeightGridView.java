package com.lanvedor.status.downloader.storysaver.download.video.downloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures as tall as all its rows, so it can sit inside a
 * scrolling parent without scrolling itself.
 */
public class ExpandableHeightGridView extends GridView {
    public boolean expanded;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until setExpanded(true) is called, the grid measures and scrolls like a normal GridView.
        if (expanded) {
            // The largest AT_MOST size lets the grid lay out every row; the result is kept as the
            // fixed height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
            // Stored in the layout params so the parent keeps this full height. The view must
            // already have layout params when it is measured.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
