/** Stand-in for AndroidX PagerAdapter (not served here). */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a {@link ViewPager}: a page is made into its container and later taken out again. */
public abstract class PagerAdapter {

    public abstract int getCount();

    /** Puts page {@code position} into {@code container}; returns the object that stands for it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Takes the page {@code object} made by {@link #instantiateItem} out of {@code container}. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Whether {@code view} is the view of page {@code object}. */
    public abstract boolean isViewFromObject(View view, Object object);
}
