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
 * A horizontal strip of equal-width tabs with a line under the selected one. {@code h()} makes a tab,
 * {@code a(tab, select)} adds it, {@code c_4} lists the tabs, {@code I} the selection listeners.
 */
public class TabLayout extends LinearLayout {
    /** Height of the selection line, kept free below the labels. */
    private static final int LINE = 6;
    public final ArrayList<g_2> c_4 = new ArrayList<>();
    public final ArrayList<d_2> I = new ArrayList<>();
    private final Paint line = new Paint();
    private g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setPadding(0, 0, 0, LINE);
    }

    public g_2 h() {
        return new g_2(getContext());
    }

    public void a(g_2 tab, boolean select) {
        tab.d = c_4.size();
        c_4.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.view.setOnClickListener(v -> select(tab));
        if (select) select(tab);
    }

    public int getTabCount() {
        return c_4.size();
    }

    /** Selects a tab and tells the listeners (reselected when it already was). */
    private void select(g_2 tab) {
        g_2 old = selected;
        if (old == tab) {
            for (d_2 l : new ArrayList<>(I)) l.b(tab);
            return;
        }
        selected = tab;
        for (g_2 t : c_4) t.view.setSelected(t == tab);
        invalidate();
        if (old != null) for (d_2 l : new ArrayList<>(I)) l.a(old);
        for (d_2 l : new ArrayList<>(I)) l.c(tab);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected == null) return;
        TextView v = selected.view;
        line.setColor(v.getCurrentTextColor());
        canvas.drawRect(v.getLeft(), getHeight() - LINE, v.getRight(), getHeight(), line);
    }

    /** One tab: {@code a(text)} sets its label, {@code d} is its position. */
    public static class g_2 {
        public int d;
        final TextView view;

        g_2(Context context) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
        }

        public void a(CharSequence text) {
            view.setText(text);
        }
    }

    /** Told of selection: {@code c} selected, {@code a} unselected, {@code b} reselected. */
    public interface d_2 {
        void c(g_2 tab);

        void a(g_2 tab);

        void b(g_2 tab);
    }

    /** Follows a pager: selects the tab of the page that became selected. */
    public static class h_2 implements ViewPager.i_2 {
        private final TabLayout tabs;

        public h_2(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void a(int position, float offset, int offsetPixels) {
        }

        @Override
        public void b(int state) {
        }

        @Override
        public void c(int position) {
            if (position < tabs.c_4.size()) tabs.select(tabs.c_4.get(position));
        }
    }
}
