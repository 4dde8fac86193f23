package com.taltevo.android.modual.standardlaunchpad;

import com.taltevo.android.R;

/**
 * Colour resources of the launchpad appearance styles (style 2: dark text and dividers on a light page).
 */
public interface Constant {
    /**
     * These are resource ids, not colour values; resolve them with a context before giving them to
     * a view.
     */
    int TEXT_COLOR_DARK = R.color.sdk_color_020;
    int TEXT_COLOR_LIGHT = R.color.sdk_color_155;
    int DIVIDER_COLOR_DARK = R.color.sdk_color_014;
    int DIVIDER_COLOR_LIGHT = R.color.sdk_color_001;
}
