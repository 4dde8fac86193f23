/*
 * Builds and shows picker dialogs for choosing a day, half-day period, hour, month, week or year.
 * Each show method works out a lower bound from minSelectTime, adds one picker column per part of
 * the date (keyed by a format string), and attaches a confirm listener that passes the chosen
 * value to an OnPickResultListener. getHourTime rebuilds a single timestamp from the day, hour and
 * minute columns. The format and period strings are read from resources when the class is first
 * loaded, so ModuleApplication's context must already be available before any member of this class
 * is touched.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Static helpers only. The integer given to each DateTimePickerConfirmListener (0 to 5) is
 * different for every picker kind.
 */
public class DateTimePickerUtil {
    /**
     * Pattern strings serve both as SimpleDateFormat patterns and as the keys that name picker
     * columns in addPicker, getTimeStemp and addOnTargetChangedListener.
     */
    public static final String PATTERN_MONTH_DAY_DAYOFWEEK = ModuleApplication.getContext().getString(R.string.reservation_date_format_1);
    public static final String PATTERN_HOUR = "HH";
    public static final String PATTERN_MINUTE = "mm";
    public static final String YEAR_FORMAT = ModuleApplication.getContext().getString(R.string.reservation_year_format);
    public static final String MONTH_FORMAT = ModuleApplication.getContext().getString(R.string.reservation_month_format);
    public static final String DAY_FORMAT = ModuleApplication.getContext().getString(R.string.reservation_day_format);
    public static final String DATE_FORMAT_2 = ModuleApplication.getContext().getString(R.string.reservation_date_format_2);

    public static final String STRING_PERIOD_AM = ModuleApplication.getContext().getString(R.string.forenoon);
    public static final String STRING_PERIOD_PM = ModuleApplication.getContext().getString(R.string.afternoon);
    public static final String STRING_PERIOD_NIGHT = ModuleApplication.getContext().getString(R.string.night);

    public interface OnPickResultListener {
        void onResult(DateTimePicker dateTimePicker, long timeStemp, String timeStemState);
    }

    /**
     * Takes the date from the day column, the hour from the hour column and the minute from the
     * minute column. Seconds and milliseconds are zeroed. Example: the day column holds some day
     * at 00:00, the hour column some instant at 14:xx and the minute column some instant at hh:30.
     * The result is that day at 14:30:00.000.
     */
    public static long getHourTime(DateTimePicker picker) {
        Calendar calendarHMS = Calendar.getInstance(Locale.CHINA);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        long dayTime = picker.getTimeStemp(PATTERN_MONTH_DAY_DAYOFWEEK);
        long hourTime = picker.getTimeStemp(PATTERN_HOUR);
        long minuteTime = picker.getTimeStemp(PATTERN_MINUTE);

        calendar.setTimeInMillis(dayTime);

        // One scratch Calendar is reused for both the hour read and the minute read, so each get
        // must happen before the next setTimeInMillis.
        calendarHMS.setTimeInMillis(hourTime);
        calendar.set(Calendar.HOUR_OF_DAY, calendarHMS.get(Calendar.HOUR_OF_DAY));

        calendarHMS.setTimeInMillis(minuteTime);
        calendar.set(Calendar.MINUTE, calendarHMS.get(Calendar.MINUTE));

        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar.getTimeInMillis();
    }

    /**
     * 选择天，最小选择时间为minSelectTime的第二天
     * */
    public static void showDayPicker(Context context, long minSelectTime, long selectTime, OnPickResultListener onPickResultListener) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(minSelectTime);
        // Only the hour is reset here; minutes, seconds and milliseconds keep minSelectTime's
        // values before one day is added.
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long min = calendar.getTimeInMillis();

        DateTimePicker dateTimePicker = new DateTimePicker(context);
        // The day column's entry count is the number of days in the current month at call time,
        // not in the month of min. Month and year changes are wired to the day column through
        // DayListUpdateListener.
        dateTimePicker
                .addPicker(YEAR_FORMAT, min, 50, false, 1, Calendar.YEAR, 1, null)
                .addPicker(MONTH_FORMAT, min, 12, false, 1, Calendar.MONTH, 1, null)
                .addPicker(DAY_FORMAT, min, Calendar.getInstance(Locale.CHINA).getActualMaximum(Calendar.DAY_OF_MONTH), false, 1, Calendar.DAY_OF_MONTH, 1, null)
                .addOnTargetChangedListener(MONTH_FORMAT, DAY_FORMAT, new DayListUpdateListener(dateTimePicker, 0))
                .addOnTargetChangedListener(YEAR_FORMAT, DAY_FORMAT, new DayListUpdateListener(dateTimePicker, 1))
                .setPositionButton(context.getString(R.string.button_confirm), new DateTimePickerConfirmListener(onPickResultListener, dateTimePicker, 1))
                .show(selectTime);
    }

    public static void showHalfDayPicker(Context context, long minSelectTime, long selectTime, OnPickResultListener onPickResultListener) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(minSelectTime);
        int nHour = calendar.get(Calendar.HOUR_OF_DAY);

        DateTimePicker dateTimePicker = new DateTimePicker(context);
        final int years = 100;//支持100年

        // The three period labels are rotated so the first label is the period that contains
        // minSelectTime: hours 0–11 start with AM, 12–17 with PM, 18–23 with night. Example: 15:10
        // gives PM, night, AM.
        final String[] periods = new String[3];
        if(nHour >= 0 && nHour < 12 ) {
            periods[0] = STRING_PERIOD_AM;
            periods[1] = STRING_PERIOD_PM;
            periods[2] = STRING_PERIOD_NIGHT;
        } else if(nHour >= 12 && nHour < 18 ) {
            periods[0] = STRING_PERIOD_PM;
            periods[1] = STRING_PERIOD_NIGHT;
            periods[2] = STRING_PERIOD_AM;
        } else {
            periods[0] = STRING_PERIOD_NIGHT;
            periods[1] = STRING_PERIOD_AM;
            periods[2] = STRING_PERIOD_PM;
        }

        dateTimePicker
                .addPicker(PATTERN_MONTH_DAY_DAYOFWEEK, minSelectTime, years, false, 1, Calendar.DAY_OF_YEAR, 2,
                        timeStemp -> new SimpleDateFormat(PATTERN_MONTH_DAY_DAYOFWEEK, Locale.CHINA).format(timeStemp))
                .addPicker(PATTERN_HOUR, minSelectTime, 3, false, 1, Calendar.HOUR_OF_DAY, 1, new DateTimePicker.OnCreateStringListener() {
                    // This counter belongs to the listener instance and is never reset. Labels
                    // therefore follow call order: the call for minSelectTime returns periods[0],
                    // and each other timestamp takes the next slot. With three labels, at most two
                    // such other calls fit.
                    int index = 1;
                    @Override
                    public String onCreateString(long timeStemp) {
                        if(minSelectTime == timeStemp) {
                            return periods[0];
                        }

                        return periods[index++];
                    }
                })
                .setPositionButton(context.getString(R.string.button_confirm), new DateTimePickerConfirmListener(onPickResultListener, dateTimePicker, 4))
                .showHalfDayPicker(selectTime);
    }

    /**
     * 以小时为单位选择
     * @param context 容器
     * @param minSelectTime 最小选择项
     * @param defTime 默认项
     * @param onPickResultListener 结果回调
     */
    public static void showHourPicker(Context context, long minSelectTime, long defTime, OnPickResultListener onPickResultListener) {
        Calendar calendarD = Calendar.getInstance(Locale.CHINA);
        calendarD.setTimeInMillis(minSelectTime);

        long min;
        long min2;
        // Rounds up to the next half-hour slot. Example: 10:20 keeps the hour column at 10:20 and
        // starts the minute column at 10:30. 10:45 moves both columns to 11:00. Seconds are left
        // as they were in minSelectTime.
        if(calendarD.get(Calendar.MINUTE) < 30) {
            calendarD.set(Calendar.MINUTE,30);
            min = minSelectTime;
            min2 = calendarD.getTimeInMillis();

        } else {
            calendarD.add(Calendar.HOUR_OF_DAY,1);
            calendarD.set(Calendar.MINUTE,0);
            min = min2 = calendarD.getTimeInMillis();
        }

        DateTimePicker dateTimePicker = new DateTimePicker(context);
        final int years = 100;//支持100年

        dateTimePicker
                .addPicker(PATTERN_MONTH_DAY_DAYOFWEEK, minSelectTime, years, false, 1, Calendar.DAY_OF_YEAR, 2,
                        timeStemp -> new SimpleDateFormat(PATTERN_MONTH_DAY_DAYOFWEEK, Locale.CHINA).format(timeStemp))
                .addPicker(PATTERN_HOUR, min, 24, false, 1, Calendar.HOUR_OF_DAY, 1, null)
                .addPicker(PATTERN_MINUTE, min2, 2, false, 30, Calendar.MINUTE, 1, null)
                .setPositionButton(context.getString(R.string.button_confirm), new DateTimePickerConfirmListener(onPickResultListener, dateTimePicker, 2))
                .show(defTime);
    }

    public static void showMonthPicker(Context context, long minSelectTime, long selectTime, DateTimePickerUtil.OnPickResultListener onPickResultListener) {
        // With no context, no dialog is shown and the listener is never called.
        if(context == null)
            return;

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(minSelectTime);
        // The first selectable month is one month after minSelectTime. Unlike the day picker, the
        // day of month and time of day are not reset.
        calendar.add(Calendar.MONTH, 1);
        long min = calendar.getTimeInMillis();

        DateTimePicker dateTimePicker = new DateTimePicker(context);
        dateTimePicker
                .addPicker(YEAR_FORMAT, min, 50, false, 1, Calendar.YEAR, 1, null)
                .addPicker(MONTH_FORMAT, min, 12, false, 1, Calendar.MONTH, 1, null)
                .setPositionButton(context.getString(R.string.button_confirm), new DateTimePickerConfirmListener(onPickResultListener, dateTimePicker, 5))
                .show(selectTime);
    }

    public static void showWeekPicker(Context context, long minSelectTime, long selectTime, DateTimePickerUtil.OnPickResultListener onPickResultListener) {
        Calendar calendarNext = Calendar.getInstance(Locale.CHINA);
        calendarNext.setTimeInMillis(minSelectTime);
        calendarNext.add(Calendar.DATE, 7);
        // After moving forward a week, the date is set to Monday within that calendar week, using
        // the Calendar's own first-day-of-week rule. This gives the first entry's start.
        calendarNext.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        Calendar calendarEnd = Calendar.getInstance(Locale.CHINA);
        calendarEnd.setTimeInMillis(selectTime);
        // calendarEnd is used only for the preset label's end date. Like the list entries, it ends
        // six days after the start.
        calendarEnd.add(Calendar.DATE, 6);

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(DATE_FORMAT_2,Locale.CHINA);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(DATE_FORMAT_2,Locale.CHINA);
        // The preset label is built from selectTime as given. It is not moved to a Monday, so it
        // matches a list entry only if selectTime already starts one.
        String week = simpleDateFormat1.format(selectTime) + " - "+ simpleDateFormat2.format(calendarEnd.getTimeInMillis());

        DateTimePicker dateTimePicker = new DateTimePicker(context);
        int padding16 = DensityUtils.dp2px(context, 16);
        dateTimePicker.setPickerContainerPadding(padding16, 0, padding16, 0);
        dateTimePicker
                .addPicker(DATE_FORMAT_2, calendarNext.getTimeInMillis(), 50, false, 7, Calendar.DAY_OF_YEAR, 1, new DateTimePicker.OnCreateStringListener() {
                    @Override
                    public String onCreateString(long timeStemp) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_2 ,Locale.CHINA);
                        String weekStart = simpleDateFormat.format(timeStemp);

                        Calendar calendar = Calendar.getInstance(Locale.CHINA);
                        calendar.setTimeInMillis(timeStemp);
                        calendar.add(Calendar.DAY_OF_MONTH, 6);
                        timeStemp = calendar.getTimeInMillis();
                        String weekEnd = simpleDateFormat.format(timeStemp);
                        return weekStart + " - "+ weekEnd;
                    }
                })
                .setPositionButton(context.getString(R.string.button_confirm), new DateTimePickerConfirmListener(onPickResultListener, dateTimePicker, 0))
                .showWeekPicker(week);

    }

    public static void showYearPicker(Context context, long minSelectTime, long selectTime, DateTimePickerUtil.OnPickResultListener onPickResultListener) {
        DateTimePicker dateTimePicker = new DateTimePicker(context);
        dateTimePicker
                .addPicker(YEAR_FORMAT, minSelectTime, 50, false, 1, Calendar.YEAR, 1, null)
                .setPositionButton(context.getString(R.string.button_confirm), new DateTimePickerConfirmListener(onPickResultListener, dateTimePicker, 3))
                .show(selectTime);
    }
}
