/*
 * A click listener that hands its fixed text to the clipboard helper's copyText each time the view
 * it is attached to is clicked.
 */
package app.stylish.adapter;

import android.view.View;

import app.ui.symbols.ClipboardHelper;

public class CopyClickListener2 implements View.OnClickListener {
    public final ClipboardHelper helper;
    public final String text;

    public CopyClickListener2(TextAdapter adapter, ClipboardHelper helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        helper.copyText(text);
    }
}
