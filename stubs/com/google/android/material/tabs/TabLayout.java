/** Stand-in for Material's TabLayout (not served here). */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A horizontal strip of equal-width tabs with a line under the selected one. {@code newTab()} makes a tab,
 * {@code addTab(tab, select)} adds it, {@code tabs} lists the tabs, {@code selectedListeners} the selection listeners.
 */
public class TabLayout extends LinearLayout {
    /** Height of the selection line, kept free below the labels. */
    private static final int LINE = 6;
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final Paint line = new Paint();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setPadding(0, 0, 0, LINE);
    }

    public Tab newTab() {
        return new Tab(getContext());
    }

    public void addTab(Tab tab, boolean select) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.view.setOnClickListener(v -> select(tab));
        if (select) select(tab);
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Selects a tab and tells the listeners (reselected when it already was). */
    private void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        for (Tab t : tabs) t.view.setSelected(t == tab);
        invalidate();
        if (old != null) for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabUnselected(old);
        for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabSelected(tab);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected == null) return;
        TextView v = selected.view;
        // The line takes the label's text colour; Material uses its own indicator colour.
        line.setColor(v.getCurrentTextColor());
        canvas.drawRect(v.getLeft(), getHeight() - LINE, v.getRight(), getHeight(), line);
    }

    /** One tab: {@code setText(text)} sets its label, {@code position} is its position. */
    public static class Tab {
        public int position;
        final TextView view;

        Tab(Context context) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
        }

        public void setText(CharSequence text) {
            view.setText(text);
        }
    }

    /** Told of selection, unselection and reselection. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Follows a pager: selects the tab of the page that became selected. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabs;

        public TabLayoutOnPageChangeListener(TabLayout tabs) {
            this.tabs = tabs;
        }

        /**
         * The line jumps on selection, whereas Material's indicator slides with the pager's
         * scroll.
         */
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabs.tabs.size()) tabs.select(tabs.tabs.get(position));
        }
    }
}
