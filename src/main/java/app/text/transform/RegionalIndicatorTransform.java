package app.text.transform;

import app.ui.callback.TextTransform;

import java.util.Arrays;

/**
 * Replaces ASCII letters with entries from INDICATORS. Uppercase and lowercase share the same 26
 * entries.
 */
public class RegionalIndicatorTransform implements TextTransform {
    public static final String[] INDICATORS = new String[52];
    static {
        // each entry is the next 3-character slice of the table string
        int next;
        // Entry i is characters [3i, 3i+3) of the table string. The string must hold at least 156
        // characters, or substring throws during class init.
        for (int i = 0; i < INDICATORS.length; i = next) {
            next = i + 1;
            INDICATORS[i] = "\u1f1e6 \u1f1e7 \u1f1e8 \u1f1e9 \u1f1ea \u1f1eb \u1f1ec \u1f1ed \u1f1ee \u1f1ef \u1f1f0 \u1f1f1 \u1f1f2 \u1f1f3 \u1f1f4 \u1f1f5 \u1f1f6 \u1f1f7 \u1f1f8 \u1f1f9 \u1f1fa \u1f1fb \u1f1fc \u1f1fd \u1f1fe \u1f1ff \u1f1e6 \u1f1e7 \u1f1e8 \u1f1e9 \u1f1ea \u1f1eb \u1f1ec \u1f1ed \u1f1ee \u1f1ef \u1f1f0 \u1f1f1 \u1f1f2 \u1f1f3 \u1f1f4 \u1f1f5 \u1f1f6 \u1f1f7 \u1f1f8 \u1f1f9 \u1f1fa \u1f1fb \u1f1fc \u1f1fd \u1f1fe \u1f1ff ".substring(i * 3, next * 3);
        }
    }

    @Override
    public String transform(String text) {
        StringBuilder sb = new StringBuilder();
        Object valueOf = null;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // Index 0-25 is lowercase and 26-51 is uppercase, matching the 52 slots.
            int index = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(c);

            if (index != -1) {
                try {
                    valueOf = INDICATORS[index];
                } catch (Exception exception) {
                    sb.append(c);
                }
            } else {
                // Non-letters pass through unchanged.
                valueOf = c;
            }
                // Appends once per character. On an exception, the caught char is added first and
                // then the previous valueOf.
                sb.append(valueOf);

        }
        return sb.toString();


    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(INDICATORS);
    }
}
