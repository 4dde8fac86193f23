/*
 * Rebuilds a day wheel's item list when a year or month wheel changes, so that it lists exactly
 * the days of the resulting month. Mode 0 takes the month from the incoming timestamp and the year
 * from the picker's year wheel. Any other mode takes the year from the timestamp and the month
 * from the month wheel. It always returns false, so DateWheelPositionListener goes on notifying
 * the remaining listeners.
 */
package com.taltevo.android.vendor.module.rental.view;

import com.taltevo.android.sdk.widget.picker.Picker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DayListUpdateListener implements DateTimePicker.OnTargetChangedListener {
    public final int mode;
    public final DateTimePicker dateTimePicker;

    public DayListUpdateListener(DateTimePicker dateTimePicker, int mode) {
        this.mode = mode;
        this.dateTimePicker = dateTimePicker;
    }

    @Override
    public final boolean onChanged(long timestamp, List data, Picker picker) {
        switch (mode) {
            case 0: {
                DateTimePicker dateTimePicker = this.dateTimePicker;
                String day_format = DateTimePickerUtil.DAY_FORMAT;
                // The list passed in is cleared and refilled in place, so the caller's stored list
                // stays in step with the wheel.
                data.clear();
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.setTimeInMillis(timestamp);
                int month = calendar.get(Calendar.MONTH);
                calendar.setTimeInMillis(dateTimePicker.getTimeStemp(DateTimePickerUtil.YEAR_FORMAT));
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, month);
                // The count depends on the year, for example 29 for February in a leap year and 28
                // otherwise.
                int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int i = 1; i <= actualMaximum; i++) {
                    calendar.set(Calendar.DAY_OF_MONTH, i);
                    data.add(new SimpleDateFormat(day_format).format(calendar.getTimeInMillis()));
                }
                // Keeps the selected index but clamps it to the new list. With index 30 (day 31)
                // selected and a 30-day month, the position becomes 29.
                int position = picker.getPosition();
                if (position >= data.size()) {
                    position = data.size() - 1;
                }
                picker.setData(data);
                picker.setPosition(position);
            }
            break;
            default: {
                DateTimePicker dateTimePicker = this.dateTimePicker;
                String day_format = DateTimePickerUtil.DAY_FORMAT;
                data.clear();
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.setTimeInMillis(timestamp);
                int year = calendar.get(Calendar.YEAR);
                // In this mode the month comes from the month wheel and the year from the changed
                // timestamp.
                calendar.setTimeInMillis(dateTimePicker.getTimeStemp(DateTimePickerUtil.MONTH_FORMAT));
                int month = calendar.get(Calendar.MONTH);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int i = 1; i <= actualMaximum; i++) {
                    calendar.set(Calendar.DAY_OF_MONTH, i);
                    data.add(new SimpleDateFormat(day_format).format(calendar.getTimeInMillis()));
                }
                int position = picker.getPosition();
                if (position >= data.size()) {
                    position = data.size() - 1;
                }
                picker.setData(data);
                picker.setPosition(position);
            }
            break;
        }
        return false;
    }
}
