package com.taltevo.android.sdk.widget;

import android.graphics.Bitmap;

/** A box blur (three passes, horizontal then vertical) over a bitmap. */
public class FastBlur {

    /** Blurs the bitmap by the radius, in place when canReuseInBitmap, else on a copy. */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // An immutable bitmap is always copied, even with canReuseInBitmap and even when the
        // radius is below 1; a null config copies as ARGB_8888.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
                : sentBitmap.copy(sentBitmap.getConfig() != null ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two int arrays of w * h: a 1000 × 1000 bitmap takes 4 MB each.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // Each pass goes horizontally into buffer and vertically back into pixels, so the result
        // always ends in pixels.
        for (int pass = 0; pass < 3; pass++) {
            blurLine(pixels, buffer, w, h, radius, true);
            blurLine(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // Channel sums are long, so they cannot overflow.
            long a = 0;
            long r = 0;
            long g = 0;
            long b = 0;
            int count = 0;
            // The first window holds 2 * radius + 1 pixels with indices clamped: with radius 2,
            // positions -2, -1 and 0 all read pixel 0.
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, Math.max(0, Math.min(length - 1, i)), w, horizontal)];
                // The unsigned shift keeps alpha within 0 to 255 instead of sign-extending it.
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                // count is always 2 * radius + 1, and each average is truncated.
                out[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                // The window slides by adding the pixel at i + radius + 1 and dropping the one at
                // i - radius, both clamped to the line.
                int add = in[index(line, Math.min(length - 1, i + radius + 1), w, horizontal)];
                int remove = in[index(line, Math.max(0, i - radius), w, horizontal)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xFF) - ((remove >> 16) & 0xFF);
                g += ((add >> 8) & 0xFF) - ((remove >> 8) & 0xFF);
                b += (add & 0xFF) - (remove & 0xFF);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
