/** Stand-in for AppCompat's AlertDialog (not served here): only its builder, which builds a platform AlertDialog. */
package androidx.appcompat.app;

import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Holder of the alert builder {@link Builder}. */
public final class AlertDialog {

    /** Alert builder: the caller fills the parameters {@code P}, {@link #create()} builds the dialog. */
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /** A platform alert dialog with the title, message and buttons of {@code P}. */
        public android.app.AlertDialog create() {
            // Builds a platform dialog, whereas AppCompat's builder returns its own AlertDialog.
            return new android.app.AlertDialog.Builder(P.mContext).setTitle(P.mTitle).setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).create();
        }
    }
}
