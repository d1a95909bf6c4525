/*
 * Empties the bound EditText's whole text on each click, whatever the cursor position.
 */
package app.ui.symbols;

import android.view.View;
import android.widget.EditText;

public final class ClearTextListener implements View.OnClickListener {

  public final EditText editText;

  public ClearTextListener(EditText edit) {
    editText = edit;
  }

  @Override
  public void onClick(View v) {
    editText.getText().clear();
  }
}
