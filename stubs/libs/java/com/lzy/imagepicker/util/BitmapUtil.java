// Stand-in for ImagePicker's BitmapUtil (com.lzy.imagepicker.util).
package com.lzy.imagepicker.util;

import android.graphics.Bitmap;

public class BitmapUtil {
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
