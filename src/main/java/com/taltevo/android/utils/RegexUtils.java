package com.taltevo.android.utils;

import java.util.regex.Pattern;

/**
 * Regular expression checks.
 */
public class RegexUtils {

    /**
     * The host's first character cannot be a space, slash, $, dot, ? or #. Any non-space
     * characters may follow.
     */
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE);

    /** True for an http(s)/ftp URL, false for a local path or content uri. */
    public static boolean isURL(String text) {
        // The text is trimmed, so surrounding spaces are accepted.
        return text != null && URL.matcher(text.trim()).matches();
    }
}
