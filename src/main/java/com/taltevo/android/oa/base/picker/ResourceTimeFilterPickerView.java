package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Time picker of the resource time filter. The mode (type) decides the steps: 0 by the half hour,
 * 1 by half days (morning from 0:00, afternoon from 12:00), 2 by whole days; days run from today
 * over the next 90 days. Every change is reported with the picked time in milliseconds.
 */
public class ResourceTimeFilterPickerView {
    private static final int DAYS = 90;
    private static final long HALF_HOUR = 30 * 60 * 1000L;
    private static final long HALF_DAY = 12 * 60 * 60 * 1000L;
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public interface OnTimeChangedListener {
        void onTimeChanged(int type, long times, boolean isDefaultTime);
    }

    private final Context context;
    private NumberPicker dayPicker;
    private NumberPicker slotPicker;
    private byte type;
    private OnTimeChangedListener listener;

    public ResourceTimeFilterPickerView(Context context) {
        this.context = context;
    }

    public View getView(ViewGroup container) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        dayPicker = new NumberPicker(context);
        slotPicker = new NumberPicker(context);
        String[] days = new String[DAYS];
        SimpleDateFormat format = new SimpleDateFormat("M月d日 E", Locale.getDefault());
        for (int i = 0; i < DAYS; i++) {
            // Labels use fixed 24-hour steps from today's midnight, for indexes 0 to 89.
            days[i] = format.format(todayStart() + i * DAY);
        }
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(DAYS - 1);
        dayPicker.setDisplayedValues(days);
        dayPicker.setWrapSelectorWheel(false);
        slotPicker.setWrapSelectorWheel(false);
        // One listener serves both wheels. User changes always report false for isDefaultTime.
        NumberPicker.OnValueChangeListener changeListener = (picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onTimeChanged(type, getSelectTimes(), false);
            }
        };
        dayPicker.setOnValueChangedListener(changeListener);
        slotPicker.setOnValueChangedListener(changeListener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        layout.addView(dayPicker, params);
        layout.addView(slotPicker, new LinearLayout.LayoutParams(params));
        // Applies a mode that was set before the view existed.
        setType(type);
        return layout;
    }

    /** Sets the mode; it must be set before the time. */
    public void setType(Byte type) {
        this.type = type == null ? 0 : type;
        if (slotPicker == null) {
            return;
        }
        // The old labels are dropped before the range changes, so two half-day labels are never
        // used against 48 values.
        slotPicker.setDisplayedValues(null);
        if (this.type == 0) {
            String[] slots = new String[48];
            for (int i = 0; i < slots.length; i++) {
                // Slot i is i/2 hours plus 30 minutes when i is odd, e.g. 19 is 09:30.
                slots[i] = String.format(Locale.getDefault(), "%02d:%02d", i / 2, (i % 2) * 30);
            }
            slotPicker.setMinValue(0);
            slotPicker.setMaxValue(slots.length - 1);
            slotPicker.setDisplayedValues(slots);
            slotPicker.setVisibility(View.VISIBLE);
        } else if (this.type == 1) {
            slotPicker.setMinValue(0);
            slotPicker.setMaxValue(1);
            slotPicker.setDisplayedValues(new String[]{"上午", "下午"});
            slotPicker.setVisibility(View.VISIBLE);
        } else {
            slotPicker.setMinValue(0);
            // In whole-day mode the slot wheel is hidden and fixed at 0, so it adds nothing to the
            // time.
            slotPicker.setMaxValue(0);
            slotPicker.setVisibility(View.GONE);
        }
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    /** The earliest time the mode allows: the next half hour, the current half day or today. */
    public long getMinTimes(Byte type) {
        long now = System.currentTimeMillis();
        byte mode = type == null ? 0 : type;
        if (mode == 0) {
            // Rounds up to the next half hour, e.g. 10:10 becomes 10:30, and exactly 10:30 becomes
            // 11:00.
            return (now / HALF_HOUR + 1) * HALF_HOUR;
        } else if (mode == 1) {
            long today = todayStart();
            // Before noon this is today 00:00; from noon it is today 12:00.
            return now - today >= HALF_DAY ? today + HALF_DAY : today;
        }
        return todayStart();
    }

    /** The end of the reservation that starts at the picked end slot: the slot itself, half a day or a day later. */
    public long getRentalSitesEndTime(long endTime, Byte type) {
        byte mode = type == null ? 0 : type;
        if (endTime <= 0 || mode == 0) {
            return endTime;
        }
        // An afternoon end slot at 12:00, for example, ends at 24:00 in half-day mode.
        return endTime + (mode == 1 ? HALF_DAY : DAY);
    }

    /**
     * This needs getView() to have been called, since the pickers are read directly. The slot is
     * interpreted by the current type.
     */
    public void setSelectTimes(long times) {
        long today = todayStart();
        // The day is clamped to 0–89: earlier times land on today and later ones on the last day.
        int day = (int) Math.max(0, Math.min(DAYS - 1, (times - today) / DAY));
        // This offset is negative for times before today, which the clamps below turn into slot 0.
        long inDay = times - (today + day * DAY);
        dayPicker.setValue(day);
        if (type == 0) {
            slotPicker.setValue((int) Math.max(0, Math.min(47, inDay / HALF_HOUR)));
        } else if (type == 1) {
            slotPicker.setValue(inDay >= HALF_DAY ? 1 : 0);
        }
    }

    private long getSelectTimes() {
        // In whole-day mode (2) the result is the day's midnight.
        long time = todayStart() + dayPicker.getValue() * DAY;
        if (type == 0) {
            time += slotPicker.getValue() * HALF_HOUR;
        } else if (type == 1) {
            time += slotPicker.getValue() * HALF_DAY;
        }
        return time;
    }

    private static long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
