package com.taltevo.android.core.log;

/**
 * String checks used by the editors.
 */
public class Utils {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        // Whitespace counts as content: " " isn't empty.
        return s == null || s.length() == 0;
    }

    /** True for null, blank, "null" or "NULL" (see com.taltevo.android.utils.Utils#isNullString). */
    public static boolean isNullString(String s) {
        return com.taltevo.android.utils.Utils.isNullString(s);
    }
}
