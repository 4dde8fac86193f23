package com.taltevo.android.oa.base.picker.form;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Picks a day between two limits; the day is reported as its first millisecond.
 */
public class OADatePicker {

    public static Builder newBuilder(long minDate, long maxDate, long selectedDate, String title) {
        return new Builder(minDate, maxDate, selectedDate, title);
    }

    public static class Builder implements PickerDialog.Builder {
        private final long minDate;
        private final long maxDate;
        private final long selectedDate;
        private final String title;
        private DatePicker datePicker;

        public Builder(long minDate, long maxDate, long selectedDate, String title) {
            this.minDate = minDate;
            this.maxDate = maxDate;
            this.selectedDate = selectedDate;
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public View createView(Context context) {
            datePicker = new DatePicker(context);
            datePicker.setMinDate(minDate);
            datePicker.setMaxDate(maxDate);
            Calendar calendar = Calendar.getInstance();
            // A selectedDate of 0 or less means none, and the current time is used. The result is
            // clamped into [minDate, maxDate].
            calendar.setTimeInMillis(Math.max(minDate, Math.min(maxDate, selectedDate > 0 ? selectedDate : System.currentTimeMillis())));
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            return datePicker;
        }

        @Override
        public void onConfirm(PickerDialog.SimpleCallbackListener listener) {
            Calendar calendar = Calendar.getInstance();
            // clear() removes the time of day, so the reported value is the day's midnight in the
            // default time zone.
            calendar.clear();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onClick(calendar.getTimeInMillis());
        }
    }
}
