/** Stand-in for AppCompat's AlertController (not served here): only its dialog parameters. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Holder of the alert dialog parameters {@link AlertParams}. */
public class AlertController {

    /** Alert parameters: context, title, message, positive and negative buttons. */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
