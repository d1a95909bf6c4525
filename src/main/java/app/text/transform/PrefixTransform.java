/*
 * Puts pre before every character, spaces included, and once more at the end. For "a b" with pre
 * "*" the result is "*a* *b*", and an empty input gives just pre.
 */
package app.text.transform;

import app.ui.callback.TextTransform;

public class PrefixTransform implements TextTransform {
    public String pre;

    public PrefixTransform(String pre) {
        this.pre = pre;
    }

    @Override
    public String transform(String orig) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < orig.length(); i++) {
            if (orig.charAt(i) == ' ') {
                buffer.append(pre).append(" ");
            } else {
                buffer.append(pre).append(orig.charAt(i));
            }
        }
        buffer.append(pre);
        return buffer.toString();
    }

    @Override
    public int hashCode() {
	return pre.hashCode();
    }
}
