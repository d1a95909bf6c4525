/*
 * Swaps the symbol sheet shown in a RecyclerView when a radio button in a group is checked, and
 * sends each chosen symbol into an EditText. Each recognised button id builds a new SheetAdapter
 * from a string resource, passed through ArrayUtils.splitSymbols, together with a
 * SelectionListener that writes the picked value. Two of the sheets insert at the cursor, and the
 * rest append to the end. The three fields are set once in the constructor and shared by every
 * adapter created later.
 */
package app.ui.symbols;

import app.util.ArrayUtils;
import app.stylish.adapter.SheetAdapter;
import app.ui.callback.SelectionListener;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public final class SymbolPickerListener implements RadioGroup.OnCheckedChangeListener {

  public final Context context;
  /**
   * Holds the visible sheet. Its adapter is replaced rather than updated on each matching check.
   */
  public final RecyclerView recyclerView;
  public final EditText editText;

  public SymbolPickerListener(Context context, RecyclerView recyclerView, EditText editText) {
    this.context = context;
    this.recyclerView = recyclerView;
    this.editText = editText;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The ids are tested in separate if statements rather than else-if. Because the group reports
    // one checkedId per call, at most one branch runs. An id not listed here leaves the previous
    // adapter showing.
    if (checkedId == R.id.cs_radio) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM1)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            // Inserts at the cursor rather than appending. getSelectionStart can be -1 when the
            // field has no selection, and Math.max clamps that to 0 so the symbol goes at the
            // start. For example, a cursor at 3 in "abcdef" gives "abc" + value + "def".
            editText.getEditableText().insert(Math.max(editText.getSelectionStart(), 0), value);
          }
        }
      ));
    }
    if (checkedId == R.id.rd2) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM2)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            // Appends at the end whatever the cursor position, the same as TextAppender. The index
            // argument goes unused here, as in every branch.
            editText.append(value);
          }
        }
      ));
    }
    if (checkedId == R.id.rd4) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM4)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.append(value);
          }
        }
      ));
    }
    if (checkedId == R.id.rd5) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM5)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.append(value);
          }
        }
      ));
    }
    if (checkedId == R.id.rd6) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM6)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.append(value);
          }
        }
      ));
    }
    if (checkedId == R.id.rd7) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM7)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.append(value);
          }
        }
      ));
    }
    if (checkedId == R.id.rd8) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM8)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.append(value);
          }
        }
      ));
    }
    if (checkedId == R.id.rd9) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM9)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.append(value);
          }
        }
      ));
    }
    // Like the first branch, this sheet inserts at the cursor, while the other cs_radio ids
    // append.
    if (checkedId == R.id.cs_radio0) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM10)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.getEditableText().insert(Math.max(editText.getSelectionStart(), 0), value);
          }
        }
      ));
    }
    if (checkedId == R.id.cs_radio1) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM11)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            editText.append(value);
          }
        }
      ));
    }
    if (checkedId == R.id.cs_radio2) {
      recyclerView.setAdapter(new SheetAdapter(
        context,
        ArrayUtils.splitSymbols(context.getString(R.string.SYM12)),
        new SelectionListener() {
          @Override
          public void onSelect(int index, String value) {
            // A new adapter is built on every check, so returning to a sheet rebuilds its list
            // from the resource.
            editText.append(value);
          }
        }
      ));
    }
  }
}
