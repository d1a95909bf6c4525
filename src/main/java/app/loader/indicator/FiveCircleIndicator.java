/*
 * Draws a five-dot loading indicator. initShapes sizes five circles from the indicator size and
 * stacks them at its center, draw shifts each one sideways by its entry in offsets, and
 * startAnimations moves each dot's y on a looping, staggered animator and redraws the loader.
 * initShapes must run before draw or startAnimations, because both use shapes.
 */
package app.loader.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.tuyenmonkey.mkloader.MKLoader;

import app.loader.shape.CircleShape;

public class FiveCircleIndicator extends IndicatorBase {

    public float spacing;
    public CircleShape[] shapes;
    public int[] offsets = new int[]{-2, -1, 0, 1, 2};

    @Override
    public void initShapes() {

        shapes = new CircleShape[5];

        // spacing is both the radius and half the step between centres: size 100 gives 10 - 1 = 9,
        // so dots of radius 9 sit 18 apart and just touch.
        spacing = this.size / 10f - this.size / 100f;
        for (int i = 0; i < 5; i++) {
            shapes[i] = new CircleShape();
            shapes[i].paint.setColor(this.color);
            shapes[i].radius = spacing;
            shapes[i].center.set(this.center.x, this.center.y);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < 5; i++) {
            canvas.save();
            canvas.translate(2.0f * spacing * offsets[i], 0);
            CircleShape shape = shapes[i];
            canvas.drawCircle(shape.center.x, shape.center.y, shape.radius, shape.paint);
            canvas.restore();
        }
    }

    @Override
    public void startAnimations() {
        for (int i = 0; i < 5; i++) {
            final int index = i;

            // Each loop goes from the center up to a quarter of the height, down to three
            // quarters, and back in 1000 ms; start delays of 0, 120, 240, 360 and 480 ms turn the
            // five bounces into a wave.
            ValueAnimator anim = ValueAnimator.ofFloat(this.center.y, this.height / 4f,
                    (3 * this.height) / 4f, this.center.y);
            anim.setDuration(1000);
            anim.setStartDelay(index * 120);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    shapes[index].center.set(center.x, ((Float)valueAnimator.getAnimatedValue()).floatValue());

                    if (loader != null) {
                        ((MKLoader) loader).invalidate();
                    }
                }
            });
            anim.start();
        }
    }
}
