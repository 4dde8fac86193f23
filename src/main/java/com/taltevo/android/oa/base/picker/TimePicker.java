package com.taltevo.android.oa.base.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a report period: type 0 a month, 1 a week (Monday to Sunday), 2 a day; reports the first
 * and the last millisecond of the period.
 */
public class TimePicker {
    public static final int TYPE_MONTH = 0;
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_DAY = 2;
    /** Periods offered before and after the selected one. */
    private static final int RANGE = 52;

    private final Activity activity;
    private final int type;
    private long selectTimes = System.currentTimeMillis();
    private OnTimePickerListener listener;

    public TimePicker(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void setOnTimePickerListener(OnTimePickerListener listener) {
        this.listener = listener;
    }

    public void setSelectTimes(long selectTimes) {
        this.selectTimes = selectTimes;
    }

    public void show() {
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(selectTimes);
        if (type == TYPE_DAY) {
            new DatePickerDialog(activity, (view, year, month, day) -> {
                Calendar start = Calendar.getInstance();
                // clear() zeroes the time of day, so the period starts at midnight.
                start.clear();
                start.set(year, month, day);
                Calendar end = (Calendar) start.clone();
                // The next day's midnight; report() turns it into 23:59:59.999 of the picked day.
                end.add(Calendar.DAY_OF_MONTH, 1);
                report(start, end);
            }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).show();
            return;
        }
        Calendar first = periodStart(selected);
        // Adding WEEK_OF_YEAR moves by whole weeks, so every start stays a Monday.
        int field = type == TYPE_MONTH ? Calendar.MONTH : Calendar.WEEK_OF_YEAR;
        // There are 2 × 52 + 1 = 105 entries, with the selected period at index 52.
        first.add(field, -RANGE);
        SimpleDateFormat format = new SimpleDateFormat(type == TYPE_MONTH ? "yyyy-MM" : "yyyy-MM-dd", Locale.getDefault());
        final List<Calendar> starts = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i <= 2 * RANGE; i++) {
            Calendar start = (Calendar) first.clone();
            start.add(field, i);
            starts.add(start);
            String title = format.format(start.getTime());
            if (type == TYPE_WEEK) {
                Calendar sunday = (Calendar) start.clone();
                // The title spans Monday to the Sunday six days later.
                sunday.add(Calendar.DAY_OF_MONTH, 6);
                title = title + " ~ " + format.format(sunday.getTime());
            }
            titles.add(title);
        }
        final WheelView wheelView = new WheelView(activity);
        WheelAdapter adapter = new WheelAdapter();
        adapter.setTitleList(titles);
        wheelView.setAdapter(adapter);
        // The middle entry is the period holding selectTimes.
        wheelView.setCurrentItem(RANGE);
        new AlertDialog.Builder(activity)
                .setView(wheelView)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, (dialog, which) -> {
                    Calendar start = starts.get(wheelView.getCurrentItem());
                    Calendar end = (Calendar) start.clone();
                    // The start of the next month or week; report() subtracts 1 ms from it.
                    end.add(field, 1);
                    report(start, end);
                })
                .show();
    }

    private Calendar periodStart(Calendar time) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        if (type == TYPE_MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. (d + 5) % 7 gives Monday 0,
            // Saturday 5 and Sunday 6.
            int offset = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            start.add(Calendar.DAY_OF_MONTH, -offset);
        }
        return start;
    }

    /** end is the start of the next period; the reported end is one millisecond before it. */
    private void report(Calendar start, Calendar end) {
        if (listener != null) {
            listener.onWorkReportTimeLimit(start.getTimeInMillis(), end.getTimeInMillis() - 1);
        }
    }

    public interface OnTimePickerListener {
        void onWorkReportTimeLimit(long startDate, long endDate);
    }
}
