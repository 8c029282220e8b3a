// Stands in for AutoUtils of the app maker's own library com.zyf.fwms.commonlibrary (not served).
package com.zyf.fwms.commonlibrary.utils;

import android.view.View;

public class AutoUtils {

    /**
     * The library rescales a view tree from its design size to the screen size. The stand-in
     * leaves the sizes as the layout gives them (dp already scale with the screen): a no-op.
     */
    public static void auto(View view) {
    }
}
