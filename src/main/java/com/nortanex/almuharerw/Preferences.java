package com.nortanex.almuharerw;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings: whole numbers under names, in one SharedPreferences file. */
public class Preferences {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The number stored under key, or defaultValue when there is none. */
    public static Integer get(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
