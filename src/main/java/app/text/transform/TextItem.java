/*
 * Holds one string for a TextAdapter row, which displays its text field.
 */
package app.text.transform;

public class TextItem {
    public String text;

    public TextItem(String text) {
        this.text = text;
    }
}
