/*
 * Turns the picker's current wheel selections into a timestamp and a display label when the user
 * confirms, and hands both to the result listener together with the picker. The mode given at
 * construction picks which wheels are read and how the timestamp is built: a whole day,
 * year-month-day assembled wheel by wheel, month-day with hour and minute, year only, month-day
 * with hour, or year-month for any other value. Each branch does nothing when no result listener
 * is set.
 */
package com.taltevo.android.vendor.module.rental.view;

import java.util.Calendar;
import java.util.Locale;

public final class DateTimePickerConfirmListener implements DateTimePicker.OnPositiveClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own cases and every other value
     * falls to the year-month branch.
     */
    public final int mode;
    public final DateTimePickerUtil.OnPickResultListener resultListener;
    public final DateTimePicker dateTimePicker;

    public DateTimePickerConfirmListener(DateTimePickerUtil.OnPickResultListener resultListener, DateTimePicker dateTimePicker, int mode) {
        this.mode = mode;
        this.resultListener = resultListener;
        this.dateTimePicker = dateTimePicker;
    }

    @Override
    public final void onClick() {
        DateTimePickerUtil.OnPickResultListener listener = resultListener;
        DateTimePicker dateTimePicker = this.dateTimePicker;
        switch (mode) {
            case 0: {
                if (listener != null) {
                    // Reads the picker's time in DATE_FORMAT_2 and truncates it to midnight: the
                    // hour is set to 0 and minute, second and millisecond are cleared, so the
                    // timestamp is the start of the chosen day while the label keeps the picker's
                    // own text.
                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    String dateFormat = DateTimePickerUtil.DATE_FORMAT_2;
                    calendar.setTimeInMillis(dateTimePicker.getTimeStemp(dateFormat));
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.clear(Calendar.MINUTE);
                    calendar.clear(Calendar.SECOND);
                    calendar.clear(Calendar.MILLISECOND);
                    long timeStemp = calendar.getTimeInMillis();
                    String label = dateTimePicker.getString(dateFormat);
                    listener.onResult(dateTimePicker, timeStemp, label);
                }
            }
            break;
            case 1: {
                if (listener != null) {
                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    // The date is assembled from three separate wheels: start from the year
                    // wheel's time, then copy only the month from the month wheel's time and only
                    // the day from the day wheel's time.
                    Calendar resultCalendar = Calendar.getInstance(Locale.CHINA);
                    String year = dateTimePicker.getString(DateTimePickerUtil.YEAR_FORMAT);
                    String month = dateTimePicker.getString(DateTimePickerUtil.MONTH_FORMAT);
                    String day = dateTimePicker.getString(DateTimePickerUtil.DAY_FORMAT);
                    long year_milliseconds = dateTimePicker.getTimeStemp(DateTimePickerUtil.YEAR_FORMAT);
                    long month_milliseconds = dateTimePicker.getTimeStemp(DateTimePickerUtil.MONTH_FORMAT);
                    long day_milliseconds = dateTimePicker.getTimeStemp(DateTimePickerUtil.DAY_FORMAT);
                    // Calendar fields are resolved only when getTimeInMillis runs, so a base day
                    // of 31 followed by a shorter month does not roll over before the day is set.
                    // Example: month wheel in month index 1, day wheel on day 15, so the result
                    // has the year wheel's year, month index 1, day 15, and the year wheel's time
                    // of day.
                    resultCalendar.setTimeInMillis(year_milliseconds);
                    calendar.setTimeInMillis(month_milliseconds);
                    resultCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    calendar.setTimeInMillis(day_milliseconds);
                    resultCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    long timeStemp = resultCalendar.getTimeInMillis();
                    // The three wheel strings are joined with no separator, so any separators must
                    // come from the formats themselves.
                    String label = year + month + day;
                    listener.onResult(dateTimePicker, timeStemp, label);
                }
            }
            break;
            case 2: {
                if (listener != null) {
                    String month_day_dayofWeek = dateTimePicker.getString(DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK);
                    String hour = dateTimePicker.getString("HH");
                    String minute = dateTimePicker.getString("mm");
                    // The timestamp comes from DateTimePickerUtil.getHourTime; the label is the
                    // month-day-weekday text, a space, then hour and minute joined by a colon.
                    long timestemp = DateTimePickerUtil.getHourTime(dateTimePicker);
                    listener.onResult(dateTimePicker, timestemp, month_day_dayofWeek + " " + hour + ":" + minute);
                }
            }
            break;
            case 3: {
                if (listener != null) {
                    String yearFormat = DateTimePickerUtil.YEAR_FORMAT;
                    String year = dateTimePicker.getString(yearFormat);
                    // Year mode: both the timestamp and the label come from the year wheel alone.
                    listener.onResult(dateTimePicker, dateTimePicker.getTimeStemp(yearFormat), year);
                }
            }
            break;
            case 4: {
                if (listener != null) {
                    String month_day_dayofWeek = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
                    String month_day_dayofWeekstr = dateTimePicker.getString(month_day_dayofWeek);
                    String hour = dateTimePicker.getString("HH");
                    // The timestamp is parsed only from the month-day-weekday wheel; the hour
                    // appears in the label but not in the timestamp.
                    listener.onResult(dateTimePicker, dateTimePicker.getTimeStemp(month_day_dayofWeek), month_day_dayofWeekstr + " " + hour);
                }
            }
            break;
            default: {
                if (listener != null) {
                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    Calendar resultCalendar = Calendar.getInstance(Locale.CHINA);
                    String YEAR_FORMAT = DateTimePickerUtil.YEAR_FORMAT;
                    String year = dateTimePicker.getString(YEAR_FORMAT);
                    String MONTH_FORMAT = DateTimePickerUtil.MONTH_FORMAT;
                    String month = dateTimePicker.getString(MONTH_FORMAT);
                    long year_milliseconds = dateTimePicker.getTimeStemp(YEAR_FORMAT);
                    long month_milliseconds = dateTimePicker.getTimeStemp(MONTH_FORMAT);
                    // Same as mode 1 without the day wheel: the year, day and time of day come
                    // from the year wheel's timestamp, and only the month is copied from the month
                    // wheel. The label is the year and month text joined.
                    resultCalendar.setTimeInMillis(year_milliseconds);
                    calendar.setTimeInMillis(month_milliseconds);
                    resultCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    long timeStemp = resultCalendar.getTimeInMillis();
                    listener.onResult(dateTimePicker, timeStemp, year + month);
                }
            }
            break;
        }
    }
}
