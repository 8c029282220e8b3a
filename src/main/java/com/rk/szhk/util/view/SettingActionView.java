package com.rk.szhk.util.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A tappable row (title from app:rowTitle) whose right side shows whether a step is done; empty
 * until {@link #setAuthSuccess} is called.
 */
public class SettingActionView extends CommonItemView {

    public SettingActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setAuthSuccess(boolean success) {
        tvContent.setText(success ? "已完成" : "未完成");
        tvContent.setTextColor(Color.parseColor(success ? "#1AAD19" : "#FF5A5A"));
    }
}
