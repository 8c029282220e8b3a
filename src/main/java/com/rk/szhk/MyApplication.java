/*
 * Keeps the application Context in a static field and offers static helpers that pass int and
 * string settings to SharedPreUtil. getContext() returns null until onCreate has run.
 */
package com.rk.szhk;

import android.app.Application;
import android.content.Context;

import com.rk.szhk.util.utils.SharedPreUtil;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void saveInt(String key, int value) {
        // apply() writes to disk in the background, but a getInt right after already sees the new
        // value in memory.
        SharedPreUtil.getPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return SharedPreUtil.getPreferences().getInt(key, defValue);
    }

    public static void saveString(String key, String value) {
        SharedPreUtil.saveString(key, value);
    }
}
