// Stands in for CommonUtils of the app maker's own library com.zyf.fwms.commonlibrary (not served).
package com.zyf.fwms.commonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class CommonUtils {

    /** True for null, "" and blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
