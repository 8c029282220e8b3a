// Stands in for AutoLayoutManager of the app maker's own library com.zyf.fwms.commonlibrary (not
// served).
package com.zyf.fwms.commonlibrary.base.baseadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical list. The callers pass 0 or 1 as the int and both mean a vertical list. */
public class AutoLayoutManager extends LinearLayoutManager {

    public AutoLayoutManager(Context context, int ignored) {
        super(context, VERTICAL, false);
    }
}
