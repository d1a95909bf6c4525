/** Stand-in for AndroidX Fragment (not served here): a platform Fragment. */
package androidx.fragment.app;

import android.content.Context;

/**
 * A platform fragment. The destroy step keeps its obfuscated name {@code S} with its flag {@code F}: the
 * platform's own onDestroy must run for a platform fragment, so {@code S} is called from it.
 */
public class Fragment extends android.app.Fragment {
    /** Set when the base destroy step ran. */
    public boolean F;

    /** The destroy step. */
    public void S() {
        F = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        S();
    }

    /** The context this fragment is attached to; throws when it is not attached. */
    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("No context yet: " + this);
        }
        return context;
    }
}
