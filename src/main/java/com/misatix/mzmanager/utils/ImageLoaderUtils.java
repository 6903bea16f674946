// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageLoaderUtils {
    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        return BitmapFactory.decodeByteArray(data, offset, length);
    }
}
