package com.taltevo.android.sdk.widget.schedule;

/** Helpers of the schedule view. */
public final class ScheduleUtils {

    private ScheduleUtils() {
    }

    /** The key of a cell in the event map: "row,column". */
    public static String generateKey(int row, int column) {
        return row + "," + column;
    }
}
