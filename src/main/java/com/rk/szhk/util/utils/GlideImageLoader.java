package com.rk.szhk.util.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a list item's picture from its address.
 */
public class GlideImageLoader {

    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .crossFade()
                .into(imageView);
    }
}
