package com.taltevo.android.oa.base.view.pop;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

/**
 * Helper class for common MaterialCalendarView state configurations
 */
public final class CalendarStateHelper {

    /**
     * Configure calendar state with common settings
     * 
     * @param builder The state builder to configure
     * @param maxDate The maximum selectable date
     * @param firstDayOfWeek The first day of the week
     */
    public static void configureCalendarState(
            MaterialCalendarView.StateBuilder builder,
            Calendar maxDate,
            int firstDayOfWeek) {
        // commit applies the maximum date and first day of week together. Nothing after the
        // builder is set here.
        builder.setMaximumDate(maxDate)
               .setFirstDayOfWeek(firstDayOfWeek)
               .commit();
    }
}
