package com.rk.szhk.util.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A bottom tab: its title (android:text or setTitle) is drawn in the primary colour while the tab
 * is selected and in grey otherwise.
 */
public class NavigationView extends TextView {
    private static final int COLOR_SELECTED = 0xFF2B7BE4;
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        setClickable(true);
        setTextColor(COLOR_NORMAL);
    }

    public void setTitle(String title) {
        setText(title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
