/*
 * Wraps the app's private SharedPreferences file and publishes the most recently built store
 * through the static instance, which the ad helpers read their ids from at class load.
 * putPreference writes one typed value per call with a synchronous commit.
 */
package app.ads.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public static PreferenceStore instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public PreferenceStore(Context context) {
        // Each construction replaces instance, so other code sees the newest store.
        instance = this;
        this.prefs = context.getSharedPreferences(
                "PhototranslateData", Context.MODE_PRIVATE);
    }

    public void putPreference(String key, Object value) {
        editor = prefs.edit();

        // The removal is committed before the type check, so a null value ends with the key
        // deleted, and an unsupported type throws only after the old value is already gone.
        if (prefs.contains(key)) {
            editor.remove(key).commit();
        }

        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, ((String) value));
        } else if (value instanceof Enum) {
            editor.putString(key, value.toString());
        } else if (value != null) {
            throw new RuntimeException("Attempting to save non-primitive preference");
        }

        editor.commit();
    }
}
