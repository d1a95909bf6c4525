/** Stand-in for AndroidX ViewPager (not served here). */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of its adapter at a time (only that page is made); a horizontal swipe moves one page.
 * Page changes, by swipe or {@link #setCurrentItem}, are reported to the listeners added with {@link #addOnPageChangeListener}.
 */
public class ViewPager extends FrameLayout {

    /** Page-change listener: scrolled, scroll state changed, page selected. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final int slop;
    private PagerAdapter adapter;
    private int current;
    private Object page;
    private float downX, downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the pages and shows the first one. */
    public void setAdapter(PagerAdapter adapter) {
        if (page != null) {
            this.adapter.destroyItem(this, current, page);
        }
        this.adapter = adapter;
        page = null;
        current = 0;
        if (adapter != null && adapter.getCount() > 0) {
            // Only the shown page is made, unlike AndroidX, which also makes the pages beside it
            // by default.
            page = adapter.instantiateItem(this, 0);
        }
    }

    /** Shows page {@code item} (kept within the pages) and reports it when it changed. */
    public void setCurrentItem(int item) {
        if (page == null) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        adapter.destroyItem(this, current, page);
        current = item;
        page = adapter.instantiateItem(this, item);
        // No scroll state is ever reported and nothing animates; AndroidX smooth-scrolls and
        // reports dragging, settling and idle.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    /** Adds a page-change listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Takes the touch over from the page once it moves sideways more than it moves up or down. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        float dx = Math.abs(e.getX() - downX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && dx > slop && dx > Math.abs(e.getY() - downY);
    }

    /** On release after a sideways move: a move to the left shows the next page, to the right the previous. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dx = e.getX() - downX;
        if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > slop) {
            setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }
}
