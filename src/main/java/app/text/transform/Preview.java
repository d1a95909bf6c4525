/*
 * Holds a mutable text value that reads "Preview Text" until setText replaces it.
 */
package app.text.transform;

public class Preview{
    public String text = "Preview Text";

    public Preview(String str) {
    }

    public String getText() {
        return text;
    }

    public void setText(String str) {
        text = str;
    }
}
