package com.taltevo.android.vendor.module.rental.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.picker.Picker;
import com.taltevo.android.utils.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bottom dialog of reservation time wheels: one wheel per date pattern (the key), each listing
 * times from a minimum in steps of a calendar field.
 */
public class DateTimePicker extends Dialog {

    public interface OnCreateStringListener {
        String onCreateString(long timeStemp);
    }

    public interface OnTargetChangedListener {
        /** Returns true when the change is handled and later listeners are skipped. */
        boolean onChanged(long timestamp, List data, Picker picker);
    }

    public interface OnPositiveClickListener {
        void onClick();
    }

    /**
     * One calendar shared by all wheels; addPicker resets it from min on every item, so no state
     * carries between items.
     */
    public final Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Linked so the wheels are kept and walked in the order they were added.
     */
    public final Map<String, Picker> pickers = new LinkedHashMap<>();
    public final Map<String, List<String>> values = new HashMap<>();
    /**
     * Another name for values, not a copy: both see the same map.
     */
    public final Map<String, List<String>> dataLists = values;
    public final Map<String, SimpleDateFormat> formats = new HashMap<>();
    /**
     * Per key, each item text mapped to the time it was made from, so parseTimestamp can look it
     * up.
     */
    public final Map<String, Map<String, Long>> timestamps = new HashMap<>();
    /**
     * Null until the first target listener is added.
     */
    public Map<String, Map<String, OnTargetChangedListener>> targetListeners;
    public final LinearLayout pickerContainer;
    public final TextView positiveView;
    public OnPositiveClickListener positiveClickListener;

    public DateTimePicker(Context context) {
        super(context);
        // Must come before setContentView, or requesting the feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(context, 16);
        positiveView = new TextView(context);
        positiveView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        positiveView.setPadding(padding, padding, padding, padding);
        positiveView.setOnClickListener(v -> {
            if (positiveClickListener != null) {
                positiveClickListener.onClick();
            }
        });
        root.addView(positiveView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(pickerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 220)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent background, bottom gravity and full width make this a bottom sheet;
            // without setLayout the dialog keeps its default width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Start of the current month, 00:00. */
    public static long getTimeOfMonthStart() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Day 1 at hour 0 with the smaller fields cleared: any day in March gives 1 March
        // 00:00:00.000 in the default time zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar.getTimeInMillis();
    }

    /**
     * Adds a wheel of count items from min, each step units of calendarField after the one before;
     * the item text is the time in the key pattern, or what the listener makes of it.
     */
    public DateTimePicker addPicker(String key, long min, int count, boolean loop, int step, int calendarField,
            int weight, OnCreateStringListener onCreateStringListener) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(key, Locale.CHINA);
        formats.put(key, dateFormat);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each item starts again from min and adds i steps, so a month step from 31 January
            // gives 28 or 29 February, then 31 March, with no drift.
            calendar.setTimeInMillis(min);
            calendar.add(calendarField, i * step);
            String text = formatItem(key, calendar.getTimeInMillis(), dateFormat, onCreateStringListener);
            // Items whose listener returns null are left out, so the wheel may have fewer than
            // count items.
            if (text != null) {
                items.add(text);
            }
        }
        Picker picker = new Picker(getContext());
        picker.setData(items);
        picker.setOnPositionChangeListener(new DateWheelPositionListener(this, key, picker, loop, items,
                calendarField, dateFormat, onCreateStringListener, min));
        pickerContainer.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
        pickers.put(key, picker);
        values.put(key, items);
        return this;
    }

    /** When the wheel of sourceKey moves, listener rebuilds the wheel of targetKey. */
    public DateTimePicker addOnTargetChangedListener(String sourceKey, String targetKey, OnTargetChangedListener listener) {
        if (targetListeners == null) {
            targetListeners = new HashMap<>();
        }
        // Targets of one source are kept in the order added; a second listener for the same target
        // replaces the first.
        Map<String, OnTargetChangedListener> listeners = targetListeners.get(sourceKey);
        if (listeners == null) {
            listeners = new LinkedHashMap<>();
            targetListeners.put(sourceKey, listeners);
        }
        listeners.put(targetKey, listener);
        return this;
    }

    public DateTimePicker setPositionButton(String text, OnPositiveClickListener listener) {
        positiveView.setText(text);
        positiveClickListener = listener;
        return this;
    }

    public void setPickerContainerPadding(int left, int top, int right, int bottom) {
        pickerContainer.setPadding(left, top, right, bottom);
    }

    public String formatItem(String key, long time, SimpleDateFormat dateFormat, OnCreateStringListener onCreateStringListener) {
        // A listener's text takes the place of the pattern; either way the text is recorded with
        // its time.
        String text = onCreateStringListener != null ? onCreateStringListener.onCreateString(time) : dateFormat.format(time);
        if (text != null) {
            Map<String, Long> map = timestamps.get(key);
            if (map == null) {
                map = new HashMap<>();
                timestamps.put(key, map);
            }
            // Equal texts from different times keep only the last time.
            map.put(text, time);
        }
        return text;
    }

    /** The time an item of the wheel of key stands for. */
    public long parseTimestamp(String key, String item) {
        Map<String, Long> map = timestamps.get(key);
        // Texts made by addPicker come from the map; others are parsed with the key's pattern.
        if (map != null && item != null && map.containsKey(item)) {
            return map.get(item);
        }
        try {
            SimpleDateFormat dateFormat = formats.get(key);
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(key, Locale.CHINA);
            }
            return dateFormat.parse(item).getTime();
        } catch (ParseException | NullPointerException e) {
            // A null item or one that does not parse gives 0.
            return 0;
        }
    }

    public long getTimeStemp(String key) {
        Picker picker = pickers.get(key);
        // 0 when no wheel has this key.
        return picker == null ? 0 : parseTimestamp(key, picker.getItem(picker.getPosition()));
    }

    public String getString(String key) {
        Picker picker = pickers.get(key);
        // Empty text when no wheel has this key.
        return picker == null ? "" : picker.getItem(picker.getPosition());
    }

    public void syncPositions(int position) {
        // Every wheel gets the same index, whatever its own items.
        for (Picker picker : pickers.values()) {
            picker.setPosition(position);
        }
    }

    /** Shows the dialog with each wheel on the item of selectTime, or on its first item. */
    public void show(long selectTime) {
        for (Map.Entry<String, Picker> entry : pickers.entrySet()) {
            SimpleDateFormat dateFormat = formats.get(entry.getKey());
            // Each wheel formats selectTime with its own pattern, so a listener-made text is found
            // only when it equals that pattern's output.
            selectItem(entry.getKey(), dateFormat == null ? null : dateFormat.format(selectTime));
        }
        show();
    }

    public void showHalfDayPicker(long selectTime) {
        show(selectTime);
    }

    public void showWeekPicker(String week) {
        // The same text is looked up in every wheel; a wheel without it goes to its first item.
        for (String key : pickers.keySet()) {
            selectItem(key, week);
        }
        show();
    }

    private void selectItem(String key, String text) {
        List<String> items = values.get(key);
        // -1 for a missing list, a null text or a text not found; max turns it into 0.
        int position = items == null || text == null ? -1 : items.indexOf(text);
        pickers.get(key).setPosition(Math.max(position, 0));
    }
}
