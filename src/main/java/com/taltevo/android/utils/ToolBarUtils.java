package com.taltevo.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Toolbar helpers.
 */
public class ToolBarUtils {

    /** The back arrow drawable tinted with the colour. */
    public static Drawable getNavigationBackDrawable(Context context, int colorRes, int drawableRes) {
        // tintDrawableRes takes the drawable before the colour, the reverse of this method's
        // parameters.
        return TintUtils.tintDrawableRes(context, drawableRes, colorRes);
    }
}
