/** Stand-in for AppCompat's AlertDialog (obfuscated name): only its builder, which builds a platform AlertDialog. */
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Holder of the alert builder {@link a_2}. */
public final class g_2 {

    /** Alert builder: the caller fills the parameters {@code a}, {@link #a()} builds the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** A platform alert dialog with the title, message and buttons of {@code a}. */
        public AlertDialog a() {
            return new AlertDialog.Builder(a.a).setTitle(a.d).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).create();
        }
    }
}
