package com.taltevo.android.utils;

import android.text.Html;
import android.text.TextUtils;

/**
 * HTML helpers.
 */
public class HtmlUtils {

    /** The plain text of an HTML fragment, trimmed; an empty text for null or empty input. */
    public static String getContentByHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Legacy mode puts blank lines between block elements; trim removes those at the ends.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
