/*
 * Copies its fixed string through the ClipboardHelper when clicked. The FontAdapter given to the
 * constructor is not stored.
 */
package app.stylish.adapter;

import app.ui.symbols.ClipboardHelper;

import android.view.View;

public class FontCopyClickListener implements View.OnClickListener {

   public final ClipboardHelper handler;
   public final String text;
    public FontCopyClickListener(FontAdapter outerClass, ClipboardHelper  handler, String text) {
        this.handler=handler;
        this.text=text;
    }



    @Override
    public void onClick(View v) {
     handler.copy(text);
    }
}
