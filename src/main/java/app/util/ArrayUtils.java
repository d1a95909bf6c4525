package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The saved status-folder grant, saving a status, and splitting the symbol sheets.
 */
public class ArrayUtils {

    /** The app's own preferences, where the status tree Uri is kept under "wa_tree_uri". */
    public static SharedPreferences getPreferences(Context context) {
        // The file is named after the package, so every caller reads the same preferences.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The saved status tree Uri, "" when none was chosen yet. */
    public static String getTreeUri(Context context) {
        return getPreferences(context).getString("wa_tree_uri", "");
    }

    /** Copies the status document into the app's folder (MediaUtils.moveFile); true when copied. */
    public static boolean saveStatus(Context context, String uri) {
        try {
            // Any failure, a missing source included, is printed and reported as false instead of
            // being thrown.
            MediaUtils.moveFile(context, uri);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The symbols of a sheet: its whitespace-separated parts, empty ones dropped. */
    public static ArrayList<String> splitSymbols(String sheet) {
        ArrayList<String> symbols = new ArrayList<>();
        // Leading whitespace yields an empty first part, which the check drops. For example, " a
        // b" gives [a, b].
        for (String symbol : sheet.split("\\s+")) {
            if (!symbol.isEmpty()) {
                symbols.add(symbol);
            }
        }
        return symbols;
    }
}
