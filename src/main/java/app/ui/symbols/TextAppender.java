/*
 * Adds each selected symbol to the end of the bound EditText, ignoring the index and the cursor
 * position.
 */
package app.ui.symbols;

import app.ui.callback.SelectionListener;

import android.widget.EditText;

public final class TextAppender implements SelectionListener {

  public final EditText editText;

  public TextAppender(EditText edit) {
    editText = edit;
  }

  @Override
  public void onSelect(int index, String value) {
    editText.append(value);
  }
}
