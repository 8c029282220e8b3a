package com.rk.szhk.util.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/** A code input: digits only, at most {@link #LENGTH} of them. */
public class PswText extends EditText {
    public static final int LENGTH = 6;

    public PswText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setSingleLine(true);
    }
}
