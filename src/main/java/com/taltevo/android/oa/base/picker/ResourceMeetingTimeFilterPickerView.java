package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Start and end time wheels of the meeting room time filter, in half-hour steps within one day
 * (the day of the date time). Every change reports the chosen span; the end is kept after the start.
 */
public class ResourceMeetingTimeFilterPickerView {
    private static final long HALF_HOUR = 30 * 60 * 1000L;
    private static final int SLOTS = 48;

    public interface OnTimeChangedListener {
        void onTimeChanged(Long startTime, Long endTime);
    }

    private final Context context;
    private Long dateTime;
    private NumberPicker startPicker;
    private NumberPicker endPicker;
    private OnTimeChangedListener listener;

    public ResourceMeetingTimeFilterPickerView(Context context, long dateTime) {
        this.context = context;
        this.dateTime = dateTime;
    }

    public View getView(ViewGroup container) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // There are 49 labels, 00:00 to 24:00. Start uses slots 0–47 (00:00–23:30) and end uses
        // 1–48 (00:30–24:00).
        String[] labels = new String[SLOTS + 1];
        for (int i = 0; i <= SLOTS; i++) {
            labels[i] = String.format(Locale.getDefault(), "%02d:%02d", i / 2, (i % 2) * 30);
        }
        startPicker = new NumberPicker(context);
        startPicker.setMinValue(0);
        startPicker.setMaxValue(SLOTS - 1);
        // NumberPicker needs one displayed label per value in its range.
        startPicker.setDisplayedValues(java.util.Arrays.copyOf(labels, SLOTS));
        endPicker = new NumberPicker(context);
        endPicker.setMinValue(1);
        endPicker.setMaxValue(SLOTS);
        endPicker.setDisplayedValues(java.util.Arrays.copyOfRange(labels, 1, SLOTS + 1));
        startPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Keeps the end at least one slot after the start. newVal is at most 47, so newVal + 1
            // stays within the end range.
            if (endPicker.getValue() <= newVal) {
                endPicker.setValue(newVal + 1);
            }
            notifyChanged();
        });
        endPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // newVal is at least 1, so newVal - 1 stays within the start range.
            if (startPicker.getValue() >= newVal) {
                startPicker.setValue(newVal - 1);
            }
            notifyChanged();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        layout.addView(startPicker, params);
        layout.addView(endPicker, new LinearLayout.LayoutParams(params));
        clear();
        return layout;
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    /** The day the wheels are on, or null before one is set. */
    public Long getDateTime() {
        return dateTime;
    }

    /** Moves to the day of this time and puts the start wheel on its half hour. */
    public void setDateTime(long time) {
        dateTime = time;
        if (startPicker != null) {
            // The slot is the half hour within the day, e.g. 09:40 gives 580 / 30 = 19, which is
            // 09:30. The cap at 47 leaves room for the end slot.
            int slot = (int) Math.min(SLOTS - 1, (time - dayStart()) / HALF_HOUR);
            startPicker.setValue(Math.max(0, slot));
            // setValue() does not fire the change listeners, so this move is not reported.
            endPicker.setValue(startPicker.getValue() + 1);
        }
    }

    /** Back to the first half hour of the day; no change is reported. */
    public void clear() {
        if (startPicker != null) {
            startPicker.setValue(0);
            endPicker.setValue(1);
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            long day = dayStart();
            // Times are the day's midnight plus whole half hours, e.g. slots 18 and 20 give 09:00
            // and 10:00.
            listener.onTimeChanged(day + startPicker.getValue() * HALF_HOUR, day + endPicker.getValue() * HALF_HOUR);
        }
    }

    private long dayStart() {
        Calendar calendar = Calendar.getInstance();
        // Falls back to the current day when no date time is set.
        calendar.setTimeInMillis(dateTime == null ? System.currentTimeMillis() : dateTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
