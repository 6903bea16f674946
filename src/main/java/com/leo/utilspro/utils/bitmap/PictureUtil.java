/*
 * Shrinks, rotates and mirrors bitmaps. Size is measured as JPEG bytes at quality 90. Each method
 * returns the original bitmap when nothing needs to change and a new bitmap otherwise.
 */
package com.leo.utilspro.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * 拍照图片的压缩、旋转与镜像
 */
public class PictureUtil {

    /**
     * 宽高上限(像素)
     */
    private static final int MAX_SIDE = 1280;

    public static byte[] getByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes with JPEG at quality 90; this byte count is what getsmallBit compares against
        // maxSize.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * 按比例缩小，使 JPEG 大小不超过 maxSize(KB)
     */
    public static Bitmap getsmallBit(Bitmap bitmap, double maxSize) {
        double size = getByteArray(bitmap).length / 1024.0;
        if (size <= maxSize) {
            return bitmap;
        }
        // File size follows pixel area, which grows with the square of the side, hence the square
        // root. Example: 400 KB against a 100 KB limit gives scale 0.5, so 4000x3000 becomes
        // 2000x1500; the result is not measured again.
        double scale = Math.sqrt(maxSize / size);
        // Math.max keeps each side at least 1 pixel, which createScaledBitmap requires.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // With a rotation matrix the output takes the rotated bounding box, so a 90-degree turn
        // swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 前置摄像头：旋转后再左右翻转
     */
    public static Bitmap mirrorBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The scale is applied after the rotation, so the flip is left-right in the already
        // rotated image.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 长边超过 MAX_SIDE 时等比缩小
     */
    public static Bitmap checkBitmapWidthAndHeight(Bitmap bitmap) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= MAX_SIDE) {
            return bitmap;
        }
        // Example: 2560x1440 gives max 2560 and scale 0.5, so the result is 1280x720.
        float scale = (float) MAX_SIDE / max;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
