package com.taltevo.android.sdk.widget.weekview;

import java.util.Calendar;

/**
 * Formats the day header and the hour labels of a {@link WeekView}.
 */
public interface DateTimeInterpreter {
    String interpretDate(Calendar date);

    /**
     * hour runs from 0 to 23, one per row WeekView draws.
     */
    String interpretTime(int hour);
}
