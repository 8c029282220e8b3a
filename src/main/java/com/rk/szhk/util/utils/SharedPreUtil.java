package com.rk.szhk.util.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rk.szhk.MyApplication;

/**
 * The app's one preference file; MyApplication's save and get methods use the same file.
 */
public class SharedPreUtil {
    public static final String NAME = "szhk";

    public static SharedPreferences getPreferences() {
        return MyApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * Booleans stay booleans; every other value is saved as its text, so getString reads it.
     */
    public static void saveData(String key, Object value) {
        if (value instanceof Boolean) {
            saveBoolean(key, (Boolean) value);
        } else {
            saveString(key, value == null ? "" : String.valueOf(value));
        }
    }
}
