/*
 * Thin wrapper over the "xxx" shared preferences, the same file the ad and movie code read.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("xxx", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * commit writes synchronously and returns whether it succeeded, and a null Boolean value
     * throws NullPointerException when unboxed.
     */
    public boolean putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }
}
