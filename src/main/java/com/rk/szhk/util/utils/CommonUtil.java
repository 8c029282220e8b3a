/*
 * Blank-text checks, and a short toast shown through the application's context, so no screen
 * context is needed.
 */
package com.rk.szhk.util.utils;

import android.widget.Toast;

import com.rk.szhk.MyApplication;

public class CommonUtil {

    public static boolean isEmpty(String text) {
        // Trims first, so " \t" counts as empty, and so does null.
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static void showToast(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
