package prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences: the same SharedPreferences MyApplication puts into p2.a.
 */
public final class Prefs {

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static SharedPreferences getPreferences() {
        return p2.a.r();
    }
}
