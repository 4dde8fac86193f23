// Stand-in for material-calendarview (com.prolificinteractive), whose served build needs android.support.
package com.prolificinteractive.materialcalendarview;

/** Decides which days it decorates, and how, through a DayViewFacade. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
