// Stands in for AutoGridLayoutManager of the app maker's own library com.zyf.fwms.commonlibrary
// (not served).
package com.zyf.fwms.commonlibrary.base.baseadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class AutoGridLayoutManager extends GridLayoutManager {

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
