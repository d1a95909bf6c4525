package app.util;

import java.util.Collections;
import java.util.List;

/**
 * Log-message and list helpers; the builders come from util.text.AsciiArt.builderOf.
 */
public class AsciiArt {

    /**
     * startMessage and startBuilder are the same call under two names.
     */
    public static StringBuilder startMessage(String start) {
        return util.text.AsciiArt.builderOf(start);
    }

    public static StringBuilder startBuilder(String start) {
        return util.text.AsciiArt.builderOf(start);
    }

    /** Adds the four entries to list in the given order. */
    public static void addFour(List<String> list, String a, String b, String c, String d) {
        // Appends a, b, c, d in that order; duplicates are kept.
        Collections.addAll(list, a, b, c, d);
    }
}
