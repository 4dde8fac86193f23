/*
 * A Glide bitmap transformation that cuts out the centred square of an image, paints it as a
 * circle and strokes a coloured ring over its edge. transform copies that square and draws it
 * through a clamped BitmapShader onto a pooled ARGB_8888 bitmap. It then draws the border circle
 * inset by half the stroke. equals and updateDiskCacheKey both depend only on border width and
 * colour, so instances with equal settings share cache entries.
 */
package com.taltevo.android.sdk.glide.transformations;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CropCircleWithBorderTransformation extends BitmapTransformation {

    public static final byte[] ID_BYTES = "com.taltevo.android.sdk.glide.transformations.CropCircleWithBorderTransformation.1".getBytes(Key.CHARSET);

    public int borderWidth;
    public Paint borderPaint;

    public CropCircleWithBorderTransformation(){
        // default border width = 4dp, border color = black
        this(4 * (int)Resources.getSystem().getDisplayMetrics().density, Color.BLACK);
    }

    public CropCircleWithBorderTransformation(int borderWidth, @ColorInt int borderColor) {
        this.borderWidth = borderWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        // Side of the output square is the shorter edge minus half the border width, using integer
        // division. For example, a 200×300 image with border 8 gives 200 − 4 = 196.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight()) - borderWidth / 2;

        // Offsets that centre the square in the source: with 200×300 and size 196, x = 2 and y =
        // 52.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap source = Bitmap.createBitmap(toTransform, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderPaint != null) {
            // Inset by half the stroke, since a stroke straddles its path, so the ring stays
            // inside the bitmap: r 98 with border 8 gives radius 94, and the stroke reaches out to
            // 98.
            float borderRadius = r - borderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return 1995315395;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation) o;
            return other.borderWidth == borderWidth && other.borderColor() == borderColor();
        }
        return false;
    }

    private int borderColor() {
        return borderPaint == null ? 0 : borderPaint.getColor();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: border width, then colour, each as a big-endian int, matching the two
        // values equals compares.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor()).array());
    }
}
