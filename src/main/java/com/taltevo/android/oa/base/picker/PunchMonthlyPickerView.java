package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month picker of the punch statistics: one wheel with every month between the time limits.
 */
public class PunchMonthlyPickerView {

    private final Context context;
    private View rootView;
    private WheelView monthWheel;
    private WheelAdapter monthAdapter;
    private final List<Long> months = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private long minTime;
    private long maxTime = System.currentTimeMillis();
    private long selectedTime = System.currentTimeMillis();
    private OnPositiveClickListener listener;

    public PunchMonthlyPickerView(Context context) {
        this.context = context;
        // By default both limits are the current time, so only the current month is offered.
        this.minTime = maxTime;
    }

    public View getView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_monthly_picker_2, null);
            rootView.setVisibility(View.GONE);
            monthWheel = rootView.findViewById(R.id.picker_date);
            monthAdapter = new WheelAdapter();
            monthWheel.setAdapter(monthAdapter);
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    hide();
                }
            });
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The reported value is the first day of the month, at minTime's time of day,
                    // not midnight.
                    int index = monthWheel.getCurrentItem();
                    // The range check keeps an empty month list, or an unset wheel position, from
                    // reaching the listener.
                    if (listener != null && index >= 0 && index < months.size()) {
                        listener.onClick(months.get(index));
                    }
                    hide();
                }
            });
            fillMonths();
        }
        return rootView;
    }

    public void setTimeLimit(long minTime, long maxTime) {
        this.minTime = minTime;
        this.maxTime = maxTime;
        if (rootView != null) {
            fillMonths();
        }
    }

    public void setSelectedTime(long selectedTime) {
        this.selectedTime = selectedTime;
        if (rootView != null) {
            // Before the view exists, the time is only stored; fillMonths() applies it.
            monthWheel.setCurrentItem(indexOf(selectedTime));
        }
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

    private void fillMonths() {
        months.clear();
        labels.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minTime);
        // Starting on day 1 keeps every entry on the first of its month. Otherwise add(MONTH)
        // would pin the day, e.g. the 31st becoming the 28th after February and staying there.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(maxTime);
        // The loop compares only year and month, so the maximum's month is included whatever its
        // day. If the minimum's month is after the maximum's, the list stays empty.
        while (calendar.get(Calendar.YEAR) < end.get(Calendar.YEAR)
                || (calendar.get(Calendar.YEAR) == end.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) <= end.get(Calendar.MONTH))) {
            months.add(calendar.getTimeInMillis());
            labels.add(DateUtils.changeDateStringCN1(calendar.getTimeInMillis()));
            calendar.add(Calendar.MONTH, 1);
        }
        monthAdapter.setTitleList(labels);
        // The entries may have shifted, so the selection is looked up again.
        monthWheel.setCurrentItem(indexOf(selectedTime));
    }

    /** Index of the month holding the time, clamped to the offered months. */
    private int indexOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar month = Calendar.getInstance();
        for (int i = 0; i < months.size(); i++) {
            month.setTimeInMillis(months.get(i));
            if (month.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                return i;
            }
        }
        // For a time outside the offered months: before minTime it maps to the first month,
        // otherwise to the last. With no months it maps to 0.
        return months.isEmpty() || time < minTime ? 0 : months.size() - 1;
    }

    public interface OnPositiveClickListener {
        void onClick(long timeMillis);
    }
}
