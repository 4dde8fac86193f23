package com.taltevo.android.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * 在颜色的基础 上，更改透明度值
     */
    public static int getColorWithAlpha(int baseColor, float alpha) {
        // Maps alpha from the range 0 to 1 onto 0 to 255 and clamps it. For example, 0.5 gives
        // 127.
        int a = Math.min(255, Math.max(0, (int) (alpha * 0xff)));
        return a << 24 | (baseColor & 0xFFFFFF);
    }

    public static boolean isDarkColor(int color) {

        // Returns true when the weighted channel sum does not exceed 192. Pure white scores about 252.7.
        return ( 0.114 * Color.blue(color) + (0.578 * Color.green(color) + 0.299 * Color.red(color)) )<=192;

    }
}
