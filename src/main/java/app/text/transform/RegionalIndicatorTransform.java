/*
 * Replaces each ASCII letter with an entry from a 52-entry table and copies every other character
 * unchanged. The static block cuts the table string into consecutive 3-character slices, and
 * transform finds a letter's slot by its index in a 52-letter alphabet string, so the order of
 * that string must match the order of the table.
 */
package app.text.transform;

import app.ui.callback.TextTransform;

import java.util.Arrays;

public class RegionalIndicatorTransform implements TextTransform {
    public static final String[] INDICATORS = new String[52];
    static {
        // each entry is the next 3-character slice of the table string
        int next;
        for (int i = 0; i < INDICATORS.length; i = next) {
            next = i + 1;
            // Entry i is substring(3i, 3i+3): entry 0 is characters 0 to 2 and entry 51 is
            // characters 153 to 155, so the table string must be at least 156 characters long.
            INDICATORS[i] = "\ud83c\udde6 \ud83c\udde7 \ud83c\udde8 \ud83c\udde9 \ud83c\uddea \ud83c\uddeb \ud83c\uddec \ud83c\udded \ud83c\uddee \ud83c\uddef \ud83c\uddf0 \ud83c\uddf1 \ud83c\uddf2 \ud83c\uddf3 \ud83c\uddf4 \ud83c\uddf5 \ud83c\uddf6 \ud83c\uddf7 \ud83c\uddf8 \ud83c\uddf9 \ud83c\uddfa \ud83c\uddfb \ud83c\uddfc \ud83c\uddfd \ud83c\uddfe \ud83c\uddff \ud83c\udde6 \ud83c\udde7 \ud83c\udde8 \ud83c\udde9 \ud83c\uddea \ud83c\uddeb \ud83c\uddec \ud83c\udded \ud83c\uddee \ud83c\uddef \ud83c\uddf0 \ud83c\uddf1 \ud83c\uddf2 \ud83c\uddf3 \ud83c\uddf4 \ud83c\uddf5 \ud83c\uddf6 \ud83c\uddf7 \ud83c\uddf8 \ud83c\uddf9 \ud83c\uddfa \ud83c\uddfb \ud83c\uddfc \ud83c\uddfd \ud83c\uddfe \ud83c\uddff ".substring(i * 3, next * 3);
        }
    }

    @Override
    public String transform(String text) {
        StringBuilder sb = new StringBuilder();
        Object valueOf = null;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // Lowercase letters give 0 to 25 and uppercase letters give 26 to 51, so 'B' uses
            // entry 27.
            int index = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(c);

            if (index != -1) {
                try {
                    valueOf = INDICATORS[index];
                } catch (Exception exception) {
                    sb.append(c);
                }
            } else {
                // Any other character, such as '1' or 'é', is boxed and appended as itself.
                valueOf = c;
            }
                sb.append(valueOf);

        }
        return sb.toString();


    }

    @Override
    public int hashCode() {
        // The hash comes from the static table, so every instance has the same hash.
        return Arrays.hashCode(INDICATORS);
    }
}
