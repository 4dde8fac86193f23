// Stand-in for material-calendarview (com.prolificinteractive), whose served build needs android.support.
package com.prolificinteractive.materialcalendarview;

/** A month of weeks, or one week. */
public enum CalendarMode {
    MONTHS, WEEKS
}
