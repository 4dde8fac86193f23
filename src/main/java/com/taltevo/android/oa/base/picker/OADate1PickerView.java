package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker with year, month and day wheels, offering only the days between the time limits.
 */
public class OADate1PickerView {

    /**
     * The root view is inflated lazily in getView(); until then the wheel fields are null and
     * limits and selection are only stored.
     */
    private final Context context;
    private View rootView;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private final WheelAdapter yearAdapter = new WheelAdapter();
    private final WheelAdapter monthAdapter = new WheelAdapter();
    private final WheelAdapter dayAdapter = new WheelAdapter();
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    /** The date the wheels show; always within the limits. */
    private final Calendar selected = Calendar.getInstance();
    private OnPositiveClickListener listener;

    public OADate1PickerView(Context context) {
        this.context = context;
    }

    public View getView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_oa_date1_picker, null);
            rootView.setVisibility(View.GONE);
            yearWheel = rootView.findViewById(R.id.picker_year);
            monthWheel = rootView.findViewById(R.id.picker_month);
            dayWheel = rootView.findViewById(R.id.picker_day);
            yearWheel.setAdapter(yearAdapter);
            monthWheel.setAdapter(monthAdapter);
            dayWheel.setAdapter(dayAdapter);
            yearWheel.setOnItemSelectedListener(index -> {
                // The day goes to 1 before the year changes, so a day the new year lacks, such as
                // the 29th of February, cannot roll the date into the next month. refreshWheels()
                // then clamps the result to the limits.
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, minDate.get(Calendar.YEAR) + index);
                refreshWheels();
            });
            monthWheel.setOnItemSelectedListener(index -> {
                // Same reason as the year wheel: on the 31st, moving to a 30-day month would
                // otherwise land in the month after it.
                selected.set(Calendar.DAY_OF_MONTH, 1);
                // The index counts from firstMonth(), which depends on the year already in
                // selected.
                selected.set(Calendar.MONTH, firstMonth() + index);
                refreshWheels();
            });
            // Wheel indexes are offsets: index 0 is firstDay(), not day 1.
            dayWheel.setOnItemSelectedListener(index -> selected.set(Calendar.DAY_OF_MONTH, firstDay() + index));
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    hide();
                }
            });
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    hide();
                    if (listener != null) {
                        // Calendar.MONTH is 0-based, hence +1. Month and day are passed as
                        // two-digit strings.
                        listener.onClick(String.valueOf(selected.get(Calendar.YEAR)),
                                FormatUtils.getFormatNum2(selected.get(Calendar.MONTH) + 1),
                                FormatUtils.getFormatNum2(selected.get(Calendar.DAY_OF_MONTH)));
                    }
                }
            });
            // This first build uses the limits and selection set before the view existed.
            refreshWheels();
        }
        return rootView;
    }

    public void setTimeLimit(long minTime, long maxTime) {
        minDate.setTimeInMillis(minTime);
        maxDate.setTimeInMillis(maxTime);
        // Re-clamps the current selection to the new limits and rebuilds the wheels if they exist.
        setSelectedTime(selected.getTimeInMillis());
    }

    public void setSelectedTime(long time) {
        if (time < minDate.getTimeInMillis()) {
            time = minDate.getTimeInMillis();
        } else if (time > maxDate.getTimeInMillis()) {
            time = maxDate.getTimeInMillis();
        }
        selected.setTimeInMillis(time);
        if (rootView != null) {
            refreshWheels();
        }
    }

    /** The picked date, at the time of day the picker was given. */
    public long getTimeMillis() {
        return selected.getTimeInMillis();
    }

    public void setOnPositiveClickListener(OnPositiveClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Compares year and month only; the day and the time of day are ignored.
     */
    private boolean atMinMonth() {
        return selected.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)
                && selected.get(Calendar.MONTH) == minDate.get(Calendar.MONTH);
    }

    private boolean atMaxMonth() {
        return selected.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)
                && selected.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH);
    }

    /**
     * Below the minimum year's month only in the minimum year; otherwise January (0).
     */
    private int firstMonth() {
        return selected.get(Calendar.YEAR) == minDate.get(Calendar.YEAR) ? minDate.get(Calendar.MONTH) : 0;
    }

    private int lastMonth() {
        return selected.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR) ? maxDate.get(Calendar.MONTH) : 11;
    }

    private int firstDay() {
        return atMinMonth() ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastDay() {
        // Without a maximum in this month, the month's real length is used, e.g. 28 or 29 for
        // February.
        return atMaxMonth() ? maxDate.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Clamps the selection to the limits and rebuilds the three wheels around it. */
    private void refreshWheels() {
        // The clamp must come first, because the month and day ranges below are read from
        // selected. It compares full instants, so a clamped selection also takes the limit's time
        // of day.
        if (selected.before(minDate)) {
            selected.setTimeInMillis(minDate.getTimeInMillis());
        } else if (selected.after(maxDate)) {
            selected.setTimeInMillis(maxDate.getTimeInMillis());
        }
        List<String> years = new ArrayList<>();
        // With the minimum in year Y and the maximum in Y+2, there are three entries and indexes 0
        // to 2.
        for (int y = minDate.get(Calendar.YEAR); y <= maxDate.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        List<String> monthLabels = new ArrayList<>();
        for (int m = firstMonth(); m <= lastMonth(); m++) {
            monthLabels.add(FormatUtils.getFormatNum2(m + 1));
        }
        List<String> days = new ArrayList<>();
        for (int d = firstDay(); d <= lastDay(); d++) {
            days.add(FormatUtils.getFormatNum2(d));
        }
        yearAdapter.setTitleList(years);
        monthAdapter.setTitleList(monthLabels);
        dayAdapter.setTitleList(days);
        // Each wheel position is the selection's offset from the first value that wheel offers.
        yearWheel.setCurrentItem(selected.get(Calendar.YEAR) - minDate.get(Calendar.YEAR));
        monthWheel.setCurrentItem(selected.get(Calendar.MONTH) - firstMonth());
        dayWheel.setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - firstDay());
    }

    public interface OnPositiveClickListener {
        void onClick(String year, String month, String day);
    }
}
