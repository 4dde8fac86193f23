package com.taltevo.android.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables and view backgrounds; the drawable is mutated first so other users of it keep their colour.
 */
public class TintUtils {

    /**
     * A null drawable gives null. Use the returned drawable, which may be a wrapper rather than
     * the one passed in.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() before wrapping keeps the tint off the state shared with other drawables loaded
        // from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * colorRes is resolved to a colour value first; tintDrawable takes a colour, not a resource
     * id.
     */
    public static Drawable tintDrawableRes(Context context, int drawableRes, int colorRes) {
        return tintDrawable(ContextCompat.getDrawable(context, drawableRes), ContextCompat.getColor(context, colorRes));
    }

    public static Drawable tintDrawableStateList(Drawable drawable, ColorStateList colors) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    public static void tintViewBackground(View view, int color) {
        if (view == null || view.getBackground() == null) {
            return;
        }
        // The background is replaced with the returned wrapper, so the tint shows even when the
        // wrapper is a new object.
        view.setBackground(tintDrawable(view.getBackground(), color));
    }
}
