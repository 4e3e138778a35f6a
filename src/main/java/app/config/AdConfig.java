/*
 * Reads and writes ad settings in the private SharedPreferences file "ad_config"; each call opens
 * it afresh through preferences, so no setup step or call order is needed.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad settings stored from the remote config, kept in one SharedPreferences file. Ints read 0 and
 * strings read null while unset.
 */
public class AdConfig {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    /**
     * get and getInteger both box the int from getInt, so neither ever returns null, unlike
     * getString.
     */
    public static Integer get(Context context, String key) {
        return getInt(context, key);
    }

    public static Integer getInteger(Context context, String key) {
        return getInt(context, key);
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
