// Stands in for PickCityUtil of the app maker's own library com.zyf.fwms.commonlibrary (not
// served), whose picker is a wheel; here it is a plain list dialog.
package com.zyf.fwms.commonlibrary.pickerview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public class PickCityUtil {

    public interface OnPickListener {
        void onPick(int position, String text);
    }

    /** Shows the items under title; a tap closes the list and reports the item. Null lists as empty. */
    public static AlertDialog showSinglePickView(Context context, List<String> items, String title,
                                                 OnPickListener listener) {
        String[] array = items == null ? new String[0] : items.toArray(new String[0]);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(array, (dialog, which) -> listener.onPick(which, array[which]))
                .show();
    }
}
