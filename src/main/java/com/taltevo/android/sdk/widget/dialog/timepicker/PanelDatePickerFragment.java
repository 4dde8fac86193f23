package com.taltevo.android.sdk.widget.dialog.timepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** A picker panel whose wheels follow the picker type in the arguments: */
public class PanelDatePickerFragment extends BasePanelDatePickerFragment {
    /**
     * Field codes, one per wheel. Their order in fields is the left-to-right order of the wheels.
     */
    private static final int DATE = 0;
    private static final int YEAR = 1;
    private static final int MONTH = 2;
    private static final int DAY = 3;
    private static final int HOUR = 4;
    private static final int MINUTE = 5;
    private static final int SECOND = 6;

    private TimePickerDialog.PickerType pickerType = TimePickerDialog.PickerType.YYYY_MM_DD;
    /**
     * Parallel lists: index i of each one belongs to wheel i.
     */
    private final List<Integer> fields = new ArrayList<>();
    private final List<WheelView> wheels = new ArrayList<>();
    private final List<WheelAdapter> adapters = new ArrayList<>();
    private final List<List<Integer>> values = new ArrayList<>();
    /**
     * selected holds the picked time, and min and max bound it. All three are set in
     * initWheelViews.
     */
    private final Calendar selected = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    public static Builder newBuilder() {
        return new Builder().setPanelClassName(PanelDatePickerFragment.class.getName());
    }

    @Override
    public int getLayoutId() {
        // No layout is used, because createWheelView builds the wheels in code.
        return 0;
    }

    @Override
    protected View createWheelView(LayoutInflater inflater, ViewGroup parent) {
        if (getArguments() != null) {
            // The type travels as an ordinal, so reordering PickerType changes which type the
            // arguments name.
            pickerType = TimePickerDialog.PickerType.values()[getArguments().getInt(TimePickerDialog.KEY_PICKER_TYPE,
                    pickerType.ordinal())];
        }
        // The default covers YYYY_MM_DD. TimePickerDialog sends YYYY_MM_DD_HH_MM to
        // PanelDatePickerFragment2 instead.
        switch (pickerType) {
            case MM_DD_E_HH_MM:
                add(DATE, HOUR, MINUTE);
                break;
            case YYYY_MM_DD_HH_MM:
                add(YEAR, MONTH, DAY, HOUR, MINUTE);
                break;
            case HH_MM:
                add(HOUR, MINUTE);
                break;
            case HH_MM_SS:
                add(HOUR, MINUTE, SECOND);
                break;
            case YYYY_MM:
                add(YEAR, MONTH);
                break;
            default:
                add(YEAR, MONTH, DAY);
                break;
        }
        LinearLayout layout = new LinearLayout(getContext());
        for (int i = 0; i < fields.size(); i++) {
            WheelView wheel = new WheelView(getContext());
            WheelAdapter adapter = new WheelAdapter();
            wheel.setAdapter(adapter);
            // Each listener captures its own column so it knows which field moved.
            final int column = i;
            wheel.setOnItemSelectedListener(index -> onWheelSelected(column, index));
            wheels.add(wheel);
            adapters.add(adapter);
            values.add(new ArrayList<>());
            layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }

    private void add(int... columns) {
        for (int column : columns) {
            fields.add(column);
        }
    }

    @Override
    public void initWheelViews() {
        long now = System.currentTimeMillis();
        // Null or non-positive initial times fall back to now.
        selected.setTimeInMillis(initialTime != null && initialTime > 0 ? initialTime : now);
        min.setTimeInMillis(startLimitTime != 0 ? startLimitTime : now);
        max.setTimeInMillis(endLimitTime != 0 ? endLimitTime : now);
        // Without limits, the range is 100 years either side of now.
        if (startLimitTime == 0) {
            min.add(Calendar.YEAR, -100);
        }
        if (endLimitTime == 0) {
            max.add(Calendar.YEAR, 100);
        }
        // The date wheel lists every day of the range. Without limits, it is cut to a year either
        // side of the selected time, about 730 rows instead of about 73,000.
        if (pickerType == TimePickerDialog.PickerType.MM_DD_E_HH_MM) {
            if (startLimitTime == 0) {
                min.setTimeInMillis(selected.getTimeInMillis());
                min.add(Calendar.YEAR, -1);
            }
            if (endLimitTime == 0) {
                max.setTimeInMillis(selected.getTimeInMillis());
                max.add(Calendar.YEAR, 1);
            }
        }
        // Clamp before filling so each wheel's current value lies inside its list.
        clamp();
        for (int i = 0; i < fields.size(); i++) {
            fill(i);
        }
        // From here on, confirm may report a time.
        loaded = true;
    }

    private void clamp() {
        if (selected.before(min)) {
            selected.setTimeInMillis(min.getTimeInMillis());
        } else if (selected.after(max)) {
            selected.setTimeInMillis(max.getTimeInMillis());
        }
    }

    /** Fills one wheel with the values its field can take now, and selects the current one. */
    private void fill(int column) {
        int field = fields.get(column);
        List<Integer> list = values.get(column);
        List<String> titles = new ArrayList<>();
        list.clear();
        // DATE values are day offsets from min (0, 1, 2, …), and the titles show the dates.
        if (field == DATE) {
            Calendar day = (Calendar) min.clone();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd E", Locale.getDefault());
            int index = 0;
            // The sameDay check keeps max's own day even when day's time of day is later than
            // max's, e.g. min at 10:00 and max at 09:00.
            while (!day.after(max) || sameDay(day, max)) {
                list.add(index++);
                titles.add(format.format(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            int from;
            int to;
            switch (field) {
                case YEAR:
                    from = min.get(Calendar.YEAR);
                    to = max.get(Calendar.YEAR);
                    break;
                case MONTH:
                    from = 1;
                    to = 12;
                    break;
                case DAY:
                    from = 1;
                    // The day count follows the selected month, e.g. 29 for February in a leap
                    // year. Year and month changes refill this wheel.
                    to = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case HOUR:
                    from = 0;
                    to = 23;
                    break;
                default:
                    from = 0;
                    to = 59;
                    break;
            }
            for (int v = from; v <= to; v++) {
                list.add(v);
                // Years are printed as they are, and other fields are padded to two digits, e.g. 7
                // as 07.
                titles.add(field == YEAR ? String.valueOf(v) : String.format(Locale.getDefault(), "%02d", v));
            }
        }
        adapters.get(column).setTitleList(titles);
        // A current value missing from the list gives indexOf -1, so the first row is selected.
        wheels.get(column).setCurrentItem(Math.max(0, list.indexOf(current(field))));
    }

    /**
     * The selected time's value for a field, in the same form as the values fill builds.
     */
    private int current(int field) {
        switch (field) {
            case DATE:
                Calendar start = (Calendar) min.clone();
                int days = 0;
                // Counts whole days from min to selected. The result is 0 when selected is on
                // min's day or before it.
                while (!sameDay(start, selected) && start.before(selected)) {
                    start.add(Calendar.DAY_OF_MONTH, 1);
                    days++;
                }
                return days;
            case YEAR:
                return selected.get(Calendar.YEAR);
            case MONTH:
                return selected.get(Calendar.MONTH) + 1;
            case DAY:
                return selected.get(Calendar.DAY_OF_MONTH);
            case HOUR:
                return selected.get(Calendar.HOUR_OF_DAY);
            case MINUTE:
                return selected.get(Calendar.MINUTE);
            default:
                return selected.get(Calendar.SECOND);
        }
    }

    /**
     * Writes the wheel's value into selected. The limits are applied only when the time is read,
     * not here.
     */
    private void onWheelSelected(int column, int index) {
        int field = fields.get(column);
        int value = values.get(column).get(index);
        switch (field) {
            case DATE:
                Calendar day = (Calendar) min.clone();
                day.add(Calendar.DAY_OF_MONTH, value);
                // Only the date changes, and the hour and minute stay.
                selected.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                break;
            case YEAR:
            case MONTH:
                // Going through day 1 stops a year or month change from rolling over. E.g. 31
                // January moved to February gives 28 or 29 February, not a March date.
                int dayOfMonth = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(field == YEAR ? Calendar.YEAR : Calendar.MONTH, field == YEAR ? value : value - 1);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                // The length of the day wheel depends on the year and month, so it is rebuilt.
                int dayColumn = fields.indexOf(DAY);
                if (dayColumn >= 0) {
                    fill(dayColumn);
                }
                break;
            case DAY:
                selected.set(Calendar.DAY_OF_MONTH, value);
                break;
            case HOUR:
                selected.set(Calendar.HOUR_OF_DAY, value);
                break;
            case MINUTE:
                selected.set(Calendar.MINUTE, value);
                break;
            default:
                selected.set(Calendar.SECOND, value);
                break;
        }
    }

    /**
     * The same calendar date by year and day of year, ignoring the time of day.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public long getSelectedTimeMillis() {
        Calendar result = (Calendar) selected.clone();
        // Seconds are zeroed when no wheel shows them, and milliseconds are always zeroed.
        if (!fields.contains(SECOND)) {
            result.set(Calendar.SECOND, 0);
        }
        result.set(Calendar.MILLISECOND, 0);
        // The result is clamped to min through max, because wheels such as month or hour can pick
        // values beyond them.
        if (result.before(min)) {
            return min.getTimeInMillis();
        }
        return result.after(max) ? max.getTimeInMillis() : result.getTimeInMillis();
    }

    @Override
    public String getSelectedTimeText() {
        // Formats the clamped time, so the text and the millis always agree.
        return new SimpleDateFormat(pickerType.getPattern(), Locale.getDefault()).format(getSelectedTimeMillis());
    }
}
