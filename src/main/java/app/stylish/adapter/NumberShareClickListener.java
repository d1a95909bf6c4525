/*
 * Holds a ClipboardHelper and one row's string, and on click hands that string to the helper's
 * copy method. The NumberAdapter argument is not stored.
 */
package app.stylish.adapter;

import app.ui.symbols.ClipboardHelper;

import android.view.View;

public class NumberShareClickListener implements View.OnClickListener {



    public final ClipboardHelper handler;
    public final String text;
    public NumberShareClickListener(NumberAdapter outerClass, ClipboardHelper handler, String text) {
        this.handler=handler;
        this.text=text;
    }



    @Override
    public void onClick(View v) {
        handler.copy(text);
    }
}
