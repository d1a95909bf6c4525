/** Stand-in for AndroidX FragmentPagerAdapter (not served here): pages are fragments on the platform FragmentManager. */
package androidx.fragment.app;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;


/** Pager adapter whose pages are fragments, added into the pager (which needs an id) through the fragment manager. */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    /** The fragment of page {@code position}. */
    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        fm.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the fragment, whereas AndroidX FragmentPagerAdapter only detaches it and keeps
        // it for reuse.
        fm.beginTransaction().remove((android.app.Fragment) object).commitNowAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
