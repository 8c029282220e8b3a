package com.rk.szhk.util.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a list item's picture from its address; a plain grey shows while it loads and when it fails.
 */
public class GlideImageLoader {

    public void displayImage(Context context, String url, ImageView imageView) {
        ColorDrawable grey = new ColorDrawable(Color.LTGRAY);
        Glide.with(context)
                .load(url)
                .placeholder(grey)
                .error(grey)
                .crossFade()
                .into(imageView);
    }
}
