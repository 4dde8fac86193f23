package com.taltevo.android.vendor.module.bridetia.main.face.facedetect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** A copy of bitmap turned clockwise by degrees. */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        // Null or 0 degrees returns the same instance, not a copy, so the result and the input may
        // be one bitmap.
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
