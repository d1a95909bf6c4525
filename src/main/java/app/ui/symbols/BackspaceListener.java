/*
 * Deletes the last character of the bound EditText when the view is clicked; empty text is left
 * unchanged.
 */
package app.ui.symbols;

import android.view.View;
import android.widget.EditText;

public final class BackspaceListener implements View.OnClickListener {

  public final EditText editText;

  public BackspaceListener(EditText edit) {
    editText = edit;
  }

  @Override
  public void onClick(View v) {
    final int len = editText.getText().length();
    if (len > 0) {
      editText.getText().delete(len - 1, len);
    }
  }
}
