/*
 * Loads any source that Glide accepts into an ImageView, with the request bound to the given
 * context.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载，src 可为 url、File、Bitmap 等 Glide 支持的类型
 */
public class GlideUtils {

    public static void loadUrl(Context context, Object src, ImageView imageView) {
        Glide.with(context).load(src).into(imageView);
    }
}
