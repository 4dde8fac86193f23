package com.taltevo.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.provider.MediaStore;

import java.io.File;

/**
 * Bitmap decoding at a bounded size, rotation, and saving to the gallery.
 */
public class ImageUtils {

    /** How a thumbnail size bounds the decoded bitmap: MAX_SIZE bounds its longer side. */
    public enum Limit {
        MAX_SIZE
    }

    /** Decodes the file sampled down to fit within maxWidth x maxHeight; null when it is no image. */
    public static Bitmap decodeFile(int maxWidth, int maxHeight, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the size is read here; no pixels are allocated.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // A size of zero or less means the file could not be decoded as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // maxWidth and maxHeight must be positive. The sample doubles while halving once more
        // would still leave a side at or above its bound. For example, 4000x3000 within 500x500
        // gives sample 8, which decodes to 500x375. Each decoded side ends under about twice its
        // bound: 1999 wide within 1000 keeps sample 1.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static Bitmap decodeThumbnail(Context context, String path, int size) {
        return decodeThumbnail(path, size, Limit.MAX_SIZE);
    }

    public static Bitmap decodeThumbnail(String path, int size) {
        return decodeThumbnail(path, size, Limit.MAX_SIZE);
    }

    /** Decodes the image with its longer side sampled down to about size pixels. */
    public static Bitmap decodeThumbnail(String path, int size, Limit limit) {
        if (path == null) {
            return null;
        }
        return decodeFile(size, size, new File(path));
    }

    /** Saves the bitmap to the gallery; the content URL, or null when it was not saved. */
    public static String insertImage(ContentResolver cr, Bitmap bitmap, String title, String description) {
        return MediaStore.Images.Media.insertImage(cr, bitmap, title, description);
    }

    public static boolean isFileImage(String path) {
        if (path == null) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // This is the same bounds check decodeFile uses to reject non-images.
        return bounds.outWidth > 0 && bounds.outHeight > 0;
    }

    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        // Multiples of 360, including 0, return the same bitmap, not a copy.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths edges at angles that are not multiples of 90.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
