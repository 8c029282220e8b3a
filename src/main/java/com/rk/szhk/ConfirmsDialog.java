/*
 * Wraps one AlertDialog built once with fixed Chinese title, message and two buttons. The owner
 * calls show() or dismiss(), and only the confirm button reaches the listener; cancel just closes
 * the dialog.
 */
package com.rk.szhk;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the user to confirm; the OK button calls {@link DialogListener#onSure()}.
 */
public class ConfirmsDialog {

    private final AlertDialog dialog;

    public ConfirmsDialog(Context context, DialogListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定要继续吗？")
                .setPositiveButton("确定", (d, which) -> {
                    // The dialog closes before onSure() runs, so the listener can open a new
                    // screen or dialog without this one still on top.
                    d.dismiss();
                    listener.onSure();
                })
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
