package com.taltevo.android.vendor.module.meeting.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom picker of a meeting time in 15-minute steps, limited to [start, end] when both are given
 * (a rental's span), otherwise from now on over the next 30 days. Confirming reports the time.
 */
public class OAMeetingPickerWithTimeLimitView {
    /**
     * 15 minutes is 900,000 ms, the spacing of the time wheel.
     */
    private static final long STEP = 15 * 60 * 1000L;
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final int DEFAULT_DAYS = 30;

    public interface OnPickerListener {
        void onPickerSelected(long time);
    }

    private final Context context;
    private final long minTime;
    private final long maxTime;
    private final List<Long> dayStarts = new ArrayList<>();
    private final List<Long> slots = new ArrayList<>();
    private FrameLayout rootView;
    private TextView titleView;
    private NumberPicker dayPicker;
    private NumberPicker timePicker;
    private OnPickerListener listener;

    public OAMeetingPickerWithTimeLimitView(Context context, Long start, Long end) {
        this.context = context;
        // A missing bound, or a start after the end, falls back to the next 30 days from now.
        if (start != null && end != null && start <= end) {
            // Rounds up to a multiple of STEP since the epoch. A start 7 minutes past a quarter
            // hour moves on 8 minutes; an exact quarter hour stays.
            minTime = (start + STEP - 1) / STEP * STEP;
            // The end is not rounded. Slots stop at the last quarter hour that is not after it.
            maxTime = end;
        } else {
            minTime = (System.currentTimeMillis() + STEP - 1) / STEP * STEP;
            // 30 × 86,400,000 = 2,592,000,000 ms. DAY is a long, so this does not overflow int.
            maxTime = minTime + DEFAULT_DAYS * DAY;
        }
    }

    /**
     * Must be called before setTitle, setCurrentTime or show, since they use the views built here.
     */
    public View getView() {
        rootView = new FrameLayout(context);
        // Half-transparent black backdrop; tapping it dismisses the picker.
        rootView.setBackgroundColor(0x80000000);
        rootView.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> hide());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable so that taps on the panel are not passed to the backdrop's hide listener.
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> hide());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            // With no slots, the wheel's value 0 would index an empty list.
            if (listener != null && !slots.isEmpty()) {
                listener.onPickerSelected(slots.get(timePicker.getValue()));
            }
            hide();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        dayPicker = new NumberPicker(context);
        timePicker = new NumberPicker(context);
        dayPicker.setWrapSelectorWheel(false);
        timePicker.setWrapSelectorWheel(false);
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(timePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(bar);
        panel.addView(wheels);
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        SimpleDateFormat dayFormat = new SimpleDateFormat("M月d日 E", Locale.getDefault());
        List<String> dayLabels = new ArrayList<>();
        // Starts at midnight of minTime's day so the first day is listed. It covers every day
        // whose midnight is not after maxTime.
        for (long day = startOfDay(minTime); day <= maxTime; day += DAY) {
            dayStarts.add(day);
            dayLabels.add(dayFormat.format(day));
        }
        dayPicker.setMinValue(0);
        // Keeps the maximum at 0 or above when there are no days.
        dayPicker.setMaxValue(Math.max(0, dayStarts.size() - 1));
        dayPicker.setDisplayedValues(dayLabels.toArray(new String[0]));
        // A day change resets the time wheel to its first slot; -1 is before every slot.
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillSlots(newVal, -1));
        fillSlots(0, -1);
        return rootView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Moves the wheels to the slot of this time, kept within the allowed span. */
    public void setCurrentTime(long time) {
        // Times outside [minTime, maxTime] move to the nearest bound.
        long clamped = Math.max(minTime, Math.min(maxTime, time));
        int day = 0;
        // Picks the last day whose midnight is not after the time.
        for (int i = 0; i < dayStarts.size(); i++) {
            if (dayStarts.get(i) <= clamped) {
                day = i;
            }
        }
        dayPicker.setValue(day);
        fillSlots(day, clamped);
    }

    public void setOnPickerListener(OnPickerListener listener) {
        this.listener = listener;
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    private void hide() {
        rootView.setVisibility(View.GONE);
    }

    private void fillSlots(int dayIndex, long selected) {
        slots.clear();
        if (dayStarts.isEmpty()) {
            return;
        }
        long dayStart = dayStarts.get(dayIndex);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        List<String> labels = new ArrayList<>();
        int selectedIndex = 0;
        // The first day starts at minTime, for example 10:15, and later days start at midnight.
        // Every day stops at its end or at maxTime, whichever comes first.
        for (long t = Math.max(dayStart, minTime); t < dayStart + DAY && t <= maxTime; t += STEP) {
            // Ends on the last slot that is not after selected; a selected value before every slot
            // leaves index 0.
            if (selected >= t) {
                selectedIndex = slots.size();
            }
            slots.add(t);
            labels.add(timeFormat.format(t));
        }
        // The old labels are cleared before min and max change, so they never sit against a range
        // of a different size.
        timePicker.setDisplayedValues(null);
        timePicker.setMinValue(0);
        timePicker.setMaxValue(Math.max(0, slots.size() - 1));
        // A day with no slots keeps the range 0..0 without labels.
        if (!labels.isEmpty()) {
            timePicker.setDisplayedValues(labels.toArray(new String[0]));
        }
        timePicker.setValue(selectedIndex);
    }

    private static long startOfDay(long time) {
        // Midnight in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
