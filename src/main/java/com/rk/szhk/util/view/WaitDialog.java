/*
 * Builds its layout in the constructor: a horizontal row with a ProgressBar followed by the
 * message, centred vertically. The title feature is requested before setContentView, which is the
 * order Dialog requires.
 */
package com.rk.szhk.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A spinner with a message; it cannot be cancelled by the user, only dismissed by the code. */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // 20 dp in pixels; a density of 2.0 gives 40 px of padding, and the message gets half that
        // as its left gap.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(Color.parseColor("#333333"));
        tvMessage.setTextSize(15);
        tvMessage.setPadding(pad / 2, 0, 0, 0);
        root.addView(tvMessage);
        setContentView(root);
    }
}
