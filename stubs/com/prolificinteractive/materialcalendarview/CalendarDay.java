// Stand-in for material-calendarview (com.prolificinteractive), whose served build needs android.support.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/** A day: year, month (0-11, as in Calendar) and day of the month. */
public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(Calendar calendar) {
        return calendar == null ? null
                : new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    private int key() {
        return (year * 12 + month) * 32 + day;
    }

    /** Whether this day lies between min and max, both included; a null end is open. */
    public boolean isInRange(CalendarDay min, CalendarDay max) {
        return (min == null || key() >= min.key()) && (max == null || key() <= max.key());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
