/** Stand-in for AppCompat's AppCompatActivity (obfuscated name): the same activity base. */
package c.b.c;

import android.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

/** The activity base of most screens, with "navigate up" and the fragment manager. */
public class j_2 extends AppCompatActivity {

    /** The activity's fragment manager. */
    public FragmentManager w() {
        return getFragmentManager();
    }

    /** "Navigate up" (the action bar's up arrow): closes this screen unless a screen overrides it. */
    public boolean F() {
        finish();
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        return F();
    }
}
