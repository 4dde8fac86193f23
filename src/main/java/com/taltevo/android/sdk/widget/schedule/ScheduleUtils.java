package com.taltevo.android.sdk.widget.schedule;

import android.graphics.Paint;

/** Helpers of the schedule view. */
public final class ScheduleUtils {
    private static final String ELLIPSIS = "...";

    private ScheduleUtils() {
    }

    /** The key of a cell in the event map: "row,column". */
    public static String generateKey(int row, int column) {
        // For example, row 3, column 5 gives "3,5".
        return row + "," + column;
    }

    /** The text cut from the end, with "..." added, until it fits width in the given paint. */
    public static String dynamicTextByWidth(String text, float width, Paint paint) {
        // A null text comes back as null, and a text that fits comes back unchanged with no "...".
        if (text == null || paint.measureText(text) <= width) {
            return text;
        }
        int end = text.length();
        // This drops one char at a time. If even "..." alone is too wide, the result is "...".
        while (end > 0 && paint.measureText(text.substring(0, end) + ELLIPSIS) > width) {
            end--;
        }
        return text.substring(0, end) + ELLIPSIS;
    }
}
