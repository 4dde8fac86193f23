package com.taltevo.android.sdk.widget.aspectratioview;

import android.view.View;

/** Turns a width measure spec into a height spec that keeps a width:height ratio. */
final class AspectRatio {
    private AspectRatio() {
    }

    /** Returns the height spec for the ratio, or the given one when a ratio part is not positive. */
    static int heightSpec(int widthMeasureSpec, int heightMeasureSpec, float widthRatio, float heightRatio) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // A zero width, which is common with an unspecified spec, keeps the given height spec.
        if (widthRatio <= 0 || heightRatio <= 0 || width == 0) {
            return heightMeasureSpec;
        }
        // E.g. width 1080 at 16:9 gives 607; the fraction is dropped.
        return View.MeasureSpec.makeMeasureSpec((int) (width * heightRatio / widthRatio), View.MeasureSpec.EXACTLY);
    }
}
