/** Stand-in for the MKLoader library's loader view (not served here). */
package com.tuyenmonkey.mkloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.loader.indicator.FiveCircleIndicator;

/**
 * Draws a {@link FiveCircleIndicator} of dark grey dots, which show on the white screens that hold it. Once laid
 * out (so attached) it sizes the indicator to the view and starts its animations, which invalidate this view on
 * each frame.
 */
public class MKLoader extends View {
    private final FiveCircleIndicator indicator = new FiveCircleIndicator();
    private boolean started;

    public MKLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.loader = this;
        // Type and colour are fixed here; the library reads them from its mk_type and mk_color
        // attributes.
        indicator.color = Color.DKGRAY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        indicator.size = Math.min(w, h);
        indicator.height = h;
        indicator.center.set(w / 2f, h / 2f);
        indicator.initShapes();
        if (!started) {
            started = true;
            indicator.startAnimations();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator.shapes != null) indicator.draw(canvas);
    }
}
