/*
 * Static helpers that pass image loading to Glide and bind the result to an ImageView with a
 * cross-fade.
 */
package com.rk.szhk.util.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zyf.fwms.commonlibrary.utils.GlideCircleTransform;

/**
 * 承载图片加载
 */

public class ImageUtil {
    public static void load(Context context, Object path, ImageView imageView){
        Glide.with(context)
                .load(path)
                .crossFade()
                .into(imageView);
    }

    /**
     * Takes the context from the view itself, fades over 500 ms and crops the image to a circle.
     */
    public static void loadCircle(ImageView imageView, String imageUrl){
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .crossFade(500)
                .transform(new GlideCircleTransform(imageView.getContext()))
                .into(imageView);
    }
}
