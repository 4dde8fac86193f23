package com.taltevo.android.editor;

import com.taltevo.android.tools.StaticUtils;

/**
 * Size of one cell when a width is shared by equal cells after fixed dp gaps.
 */
public class SpanCalculator {

    /** (totalWidth - spacingCount gaps of spacingDp) / itemCount, in pixels. */
    public static int calculate(int spacingDp, int spacingCount, int totalWidth, int itemCount) {
        // Integer division drops the remainder, and itemCount 0 throws. With 30 px gaps: (1080 - 2
        // × 30) / 3 = 340.
        return (totalWidth - StaticUtils.dpToPixel(spacingDp) * spacingCount) / itemCount;
    }
}
