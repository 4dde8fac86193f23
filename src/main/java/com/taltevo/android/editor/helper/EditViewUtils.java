package com.taltevo.android.editor.helper;

import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;

public class EditViewUtils {

    /**
     * Width of one image cell when the screen width, less the content padding on both sides, holds
     * the given number of columns, each with the 1dp right offset of the post image grids.
     */
    public static int getImageViewWidth(Context context, int columns) {
        int padding = context.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large);
        int available = DensityUtils.getScreenWidth(context) - 2 * padding - columns * StaticUtils.dpToPixel(1);
        // Integer division drops the remainder. With a 1080 px screen, 48 px padding, 4 columns
        // and 3 px per dp: (1080 - 96 - 12) / 4 = 243.
        return available / columns;
    }
}
