package app.loader.shape;

import android.graphics.Paint;
import android.graphics.PointF;

/**
 * One filled dot of a loader indicator: its paint, radius and centre.
 */
public class CircleShape {
    /**
     * Anti-aliased so the edges of the small dots draw smoothly.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius;
    public PointF center = new PointF();
}
