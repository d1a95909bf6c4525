/** Stand-in for AppCompat's AlertController (not served here): only its dialog parameters. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Holder of the alert dialog parameters {@link b_2}. */
public class AlertController {

    /** Alert parameters: context, title, message, positive and negative buttons. */
    public static class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b_2(Context context) {
            a = context;
        }
    }
}
