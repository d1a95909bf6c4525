package util.text.view.helper;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Input checks for text fields.
 */
public class AsciiArt {

    /** True when the field holds no text at all. */
    public static boolean isEmpty(EditText editText) {
        // Null or length 0 count as empty. A field holding only spaces does not.
        return TextUtils.isEmpty(editText.getText());
    }
}
