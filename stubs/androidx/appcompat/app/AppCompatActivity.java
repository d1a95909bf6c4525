/** Stand-in for AppCompat's AppCompatActivity (not served here): a platform Activity. */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

import androidx.lifecycle.ProcessLifecycleOwner;

/** Activity base of the project's screens; its starts and stops drive the app's lifecycle ({@link ProcessLifecycleOwner}). */
public class AppCompatActivity extends Activity {

    /** The platform action bar (null under a theme without one). */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    /** The activity's fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /** "Navigate up" (the action bar's up arrow): closes this screen unless a screen overrides it. */
    public boolean onSupportNavigateUp() {
        // Only finishes, whereas AppCompat goes to the parent activity or returns false without
        // one.
        finish();
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.sInstance.countStart(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.sInstance.countStart(-1);
    }
}
