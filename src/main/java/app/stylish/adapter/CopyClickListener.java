/*
 * Copies its fixed string through the ClipboardHelper when clicked. The EmojiAdapter given to the
 * constructor is not stored.
 */
package app.stylish.adapter;

import app.ui.symbols.ClipboardHelper;

import android.view.View;

public class CopyClickListener implements View.OnClickListener {
    public final ClipboardHelper handler;
    public final String text;

    public CopyClickListener(EmojiAdapter outerClass, ClipboardHelper handler, String text) {
        this.handler=handler;
        this.text=text;
    }

    public void onClick(View view) {
        handler.copy(text);
    }
}
