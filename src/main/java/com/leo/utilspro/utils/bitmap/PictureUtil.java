// PLACEHOLDER (owned by framework)
package com.leo.utilspro.utils.bitmap;

import android.graphics.Bitmap;

public class PictureUtil {
    public static Bitmap getsmallBit(Bitmap bitmap, double maxSize) {
        return bitmap;
    }

    public static Bitmap mirrorBitmap(Bitmap bitmap, int degree) {
        return bitmap;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        return bitmap;
    }

    public static Bitmap checkBitmapWidthAndHeight(Bitmap bitmap) {
        return bitmap;
    }
}
