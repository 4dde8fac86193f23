/*
 * Resolves colorResId to a color through ContextCompat and the given context, then sets the icon,
 * tinted by TintUtils.tintDrawable, as the ImageView's drawable.
 */
package com.taltevo.android.developer.uidebug;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.utils.TintUtils;

// 将图片按颜色资源着色后设置到 ImageView
public final class ImageTintHelper {

    public static void tintImage(Context context, int colorResId, Drawable icon, ImageView imageView) {
        imageView.setImageDrawable(TintUtils.tintDrawable(icon, ContextCompat.getColor(context, colorResId)));
    }
}
