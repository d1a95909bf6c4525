/*
 * Surrounds every non-space character with pre and suf and leaves spaces bare, so "hi x" with "["
 * and "]" becomes "[h][i] [x]". The hash combines both strings, pre first, with a multiplier of
 * 31.
 */
package app.text.transform;

import app.ui.callback.TextTransform;

public class WrapTransform implements TextTransform {
    public String pre;
    public String suf;

    public WrapTransform(String pre, String suf) {
        this.pre = pre;
        this.suf = suf;
    }

    @Override
    public String transform(String orig){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < orig.length(); i++) {
            if (orig.charAt(i) == ' ') {
                sb.append(" ");
            } else {
                sb.append(pre).append(orig.charAt(i)).append(suf);
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = pre.hashCode();
        result = 31 * result + suf.hashCode();
        return result;
    }
}
