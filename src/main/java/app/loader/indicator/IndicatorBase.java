package app.loader.indicator;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

/**
 * An animated loader drawing. The loader view sets size, height, center and color, then calls
 * initShapes, startAnimations, and draw on every frame; loader is the view to invalidate.
 */
public abstract class IndicatorBase {
    public int size;
    public int height;
    public int color;
    public PointF center = new PointF();
    public View loader;

    /**
     * Runs after size, height, center and color are set, so the shapes may be derived from them.
     */
    public abstract void initShapes();

    public abstract void draw(Canvas canvas);

    public abstract void startAnimations();
}
