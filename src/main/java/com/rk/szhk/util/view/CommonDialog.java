/*
 * Builder collects the texts and listeners. create then builds the whole layout in code: a
 * vertical column with the title, the message and a right-aligned row of buttons. A button is
 * added only when its text was set, so a dialog given only a positive text shows one button. A
 * click dismisses the dialog first and then passes the dialog and the matching DialogInterface
 * button constant to the listener, if one was given.
 */
package com.rk.szhk.util.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title, a message and two buttons (negative on the left); either button closes it. */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title, message, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** The dialog cannot be cancelled with back or an outside tap: a button must be chosen. */
        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            // Converts 16 dp to pixels; at a density of 3.0 the padding is 48 px on every side.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            TextView tvTitle = new TextView(context);
            // A null title still adds a TextView with empty text, which keeps its bottom padding.
            tvTitle.setText(title);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setTextSize(18);
            // Half the padding goes below the title, for example 24 px at a density of 3.0.
            tvTitle.setPadding(0, 0, 0, pad / 2);
            root.addView(tvTitle);
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextColor(Color.parseColor("#333333"));
            tvMessage.setTextSize(15);
            root.addView(tvMessage);
            LinearLayout buttons = new LinearLayout(context);
            // END gravity pushes the buttons to the right edge of the row.
            buttons.setGravity(Gravity.END);
            buttons.setPadding(0, pad, 0, 0);
            // The order of these two calls sets the buttons' order from left to right.
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(CommonDialog dialog, LinearLayout parent, String text,
                               DialogInterface.OnClickListener listener, int which) {
            // No text means no button at all; a null listener still gets a button that only closes
            // the dialog.
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(v -> {
                // Dismissal happens before the listener runs, so the dialog closes even if the
                // listener throws.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
            parent.addView(button);
        }
    }
}
