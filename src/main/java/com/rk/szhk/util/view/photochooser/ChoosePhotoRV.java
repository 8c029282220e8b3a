package com.rk.szhk.util.view.photochooser;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The feedback screen's photo list; nothing fills it yet. */
public class ChoosePhotoRV extends RecyclerView {

    public ChoosePhotoRV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
