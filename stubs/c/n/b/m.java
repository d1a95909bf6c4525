/** Stand-in for AndroidX Fragment (obfuscated name): a platform Fragment. */
package c.n.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A platform fragment whose view, activity results and destroy step are the obfuscated R, J and S. */
public class m extends Fragment {
    /** Set when the base destroy step ran. */
    public boolean F;

    /** Makes the fragment's view (none by default). */
    public View R(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    /** Receives the result of an activity started by {@link #z0}. */
    public void J(int requestCode, int resultCode, Intent data) {
    }

    /** The destroy step. */
    public void S() {
        F = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return R(inflater, container, state);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        J(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        S();
    }

    /** The activity this fragment is in. */
    public Activity h() {
        return getActivity();
    }

    /** The context this fragment is attached to, or null. */
    public Context k() {
        return getContext();
    }

    /** The context this fragment is attached to; throws when it is not attached. */
    public Context n0() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("No context yet: " + this);
        }
        return context;
    }

    public Resources z() {
        return getResources();
    }

    /** Starts an activity whose result comes back to {@link #J}. */
    public void z0(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
