package com.taltevo.android.oa.associates.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.taltevo.android.R;
import com.taltevo.android.tools.StringUtils;

/** Text helpers of the moments (associates) pages. */
public final class OAAssociatesStringUtils {

    private OAAssociatesStringUtils() {
    }

    /** The text with its web addresses turned into links, ready for further spans. */
    public static SpannableStringBuilder transferred(Context context, String text) {
        // Wrapped in a builder so callers can add more spans or text. Links take the theme color.
        return new SpannableStringBuilder(StringUtils.transferred(context, text, R.color.sdk_color_theme));
    }
}
