/*
 * Callback that receives a chosen row's position and its string, as SheetItemClickListener reports
 * them.
 */
package app.ui.callback;

public interface SelectionListener {
    void onSelect(int position, String item);
}
