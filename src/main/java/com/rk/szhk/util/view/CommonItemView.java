/*
 * Builds a horizontal row in code. The label has zero width and weight 1, so it fills the leftover
 * space and the content sits against the right edge at its own width. The label is read once from
 * the RowView styleable when the row is constructed. Only the content changes later, through
 * setContent or through subclasses that reach tvContent directly.
 */
package com.rk.szhk.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.szhk.R;

/**
 * A row: the label from app:rowTitle on the left, the content on the right.
 */
public class CommonItemView extends LinearLayout {
    /**
     * Protected so subclasses can restyle the right-hand text as well as set it.
     */
    protected final TextView tvContent;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 14 dp in pixels; a density of 2.0 gives 28 px on every side.
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RowView);
        String label = a.getString(R.styleable.RowView_rowTitle);
        // Recycled right after the single read, as TypedArray requires.
        a.recycle();

        TextView tvLabel = new TextView(context);
        tvLabel.setText(label);
        tvLabel.setTextColor(Color.parseColor("#333333"));
        tvLabel.setTextSize(15);
        addView(tvLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setTextSize(14);
        tvContent.setGravity(Gravity.END);
        addView(tvContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
