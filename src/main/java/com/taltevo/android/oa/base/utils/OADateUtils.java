package com.taltevo.android.oa.base.utils;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.DateUtils;

/**
 * Time texts of the OA lists.
 */
public class OADateUtils {

    /** "just now", minutes or hours ago today, "yesterday", else the date. */
    public static String formatTime(long millis) {
        // Uses the module application context, so callers need no Context of their own.
        return DateUtils.formatTime(millis, ModuleApplication.getContext());
    }
}
