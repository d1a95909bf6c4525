/*
 * Appends suffix after every non-space character and copies spaces alone, so "ab c" with suffix
 * "~" becomes "a~b~ c~". If building the result throws OutOfMemoryError, an empty string is
 * returned instead.
 */
package app.text.transform;

import app.ui.callback.TextTransform;

public class SuffixTransform implements TextTransform {
    public String suffix;

    public SuffixTransform(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String transform(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == ' ') {
                    sb.append(" ");
                } else {
                    sb.append(str.charAt(i));
                    sb.append(suffix);
                }
            }
            return sb.toString();
        } catch (OutOfMemoryError error) {
            return "";
        }
    }

    @Override
    public int hashCode() {
        return suffix.hashCode();
    }
}
