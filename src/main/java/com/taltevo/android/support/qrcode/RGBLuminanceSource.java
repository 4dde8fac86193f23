/*
 * Converts an Android bitmap, or an image file decoded by path, into the one-byte-per-pixel
 * greyscale array that ZXing's LuminanceSource API reads. The Bitmap constructor does all the
 * conversion once, and getMatrix and getRow only read the stored array.
 */
package com.taltevo.android.support.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.LuminanceSource;

import java.io.FileNotFoundException;

public final class RGBLuminanceSource extends LuminanceSource {

    /**
     * Row-major luminance, width times height bytes; the pixel at (x, y) sits at index y * width +
     * x.
     */
    private final byte[] matrix;

    public RGBLuminanceSource(String path) throws FileNotFoundException {
        this(loadBitmapFile(path));
    }

    private static Bitmap loadBitmapFile(String path) throws FileNotFoundException {
        Bitmap image = BitmapFactory.decodeFile(path);
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, which is
        // reported as FileNotFoundException.
        if (image == null) {
            throw new FileNotFoundException("Couldn't open " + path);
        }
        return image;
    }

    @Override
    public byte[] getMatrix() {
        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // Reuses the caller's buffer when it is large enough; otherwise a new array of exactly one
        // row is allocated.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Copies one row, starting at y * width; with width 100 and y 3, that is bytes 300 to 399.
        System.arraycopy(matrix, y * width, row, 0, width);
        return row;
    }

    public RGBLuminanceSource(Bitmap image) {
        super(image.getWidth(), image.getHeight());
        int width = image.getWidth();
        int height = image.getHeight();
        int size = width * height;

        int[] pixels = new int[size];
        image.getPixels(pixels, 0, width, 0, 0, width, height);

        matrix = new byte[size];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                int pixel = pixels[offset + x];
                // Pixels are ARGB ints; the alpha byte is ignored.
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // The grey branch is a shortcut, since (4r) >> 2 equals r anyway. For a colour
                // pixel r=200, g=100, b=40, the sum 200+100+100+40 = 440 shifts to 110.
                if (r == g && g == b) {
                    // Image is already greyscale, so pick any channel.
                    matrix[offset + x] = (byte) r;
                } else {
                    // Calculate luminance cheaply, favoring green.
                    matrix[offset + x] = (byte) ((r + g + g + b) >> 2);
                }
            }
        }
    }

}
