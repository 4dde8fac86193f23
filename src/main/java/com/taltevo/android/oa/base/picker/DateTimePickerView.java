package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picker of a day (a year back to a year ahead of today), an hour and a minute, shown inside the
 * page; confirm reports the day's time in millis with the hour and minute.
 */
public class DateTimePickerView {

    /** Days offered before and after today. */
    private static final int DAY_RANGE = 365;

    private final Context context;
    private LinearLayout rootView;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    /**
     * Local-midnight millis of each day, at the same index as the day wheel's item.
     */
    private final List<Long> dayMillis = new ArrayList<>();
    private OnPositiveClickListener listener;

    public DateTimePickerView(Context context) {
        this.context = context;
    }

    /**
     * Built on the first call only, and hidden. show and hide do nothing before this has run.
     */
    public View getView() {
        if (rootView == null) {
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            rootView.setBackgroundColor(Color.WHITE);
            rootView.setVisibility(View.GONE);

            LinearLayout buttons = new LinearLayout(context);
            TextView cancel = button(R.string.cancel, Gravity.START);
            TextView confirm = button(R.string.confirm, Gravity.END);
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            rootView.addView(buttons);

            LinearLayout wheels = new LinearLayout(context);
            int wheelHeight = DensityUtils.dp2px(context, 200);
            dayWheel = new WheelView(context);
            hourWheel = new WheelView(context);
            minuteWheel = new WheelView(context);
            // Weights 2:1:1, so the day wheel takes half the width.
            wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, wheelHeight, 2));
            wheels.addView(hourWheel, new LinearLayout.LayoutParams(0, wheelHeight, 1));
            wheels.addView(minuteWheel, new LinearLayout.LayoutParams(0, wheelHeight, 1));
            rootView.addView(wheels);

            // Midnight today in the local time zone.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // First day offered: 365 days before today.
            today.add(Calendar.DAY_OF_MONTH, -DAY_RANGE);
            List<String> days = new ArrayList<>();
            // 2 × 365 + 1 = 731 days, so index 365 is today. Adding days through Calendar keeps
            // local midnight across daylight-saving changes.
            for (int i = 0; i <= 2 * DAY_RANGE; i++) {
                dayMillis.add(today.getTimeInMillis());
                days.add(DateUtils.getYearMonthDay(today.getTimeInMillis()));
                today.add(Calendar.DAY_OF_MONTH, 1);
            }
            dayWheel.setAdapter(adapter(days));
            // A wheel index equals its value: item 9 is 9 o'clock, and item 30 is minute 30.
            hourWheel.setAdapter(adapter(numbers(24)));
            minuteWheel.setAdapter(adapter(numbers(60)));
            Calendar now = Calendar.getInstance();
            // Starts on today, with the current hour and minute.
            dayWheel.setCurrentItem(DAY_RANGE);
            hourWheel.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
            minuteWheel.setCurrentItem(now.get(Calendar.MINUTE));

            cancel.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    hide();
                }
            });
            confirm.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Hidden before the listener runs.
                    hide();
                    if (listener != null) {
                        // The day's midnight millis, with hour and minute passed separately. The
                        // caller combines them.
                        listener.onClick(dayMillis.get(dayWheel.getCurrentItem()), hourWheel.getCurrentItem(),
                                minuteWheel.getCurrentItem());
                    }
                }
            });
        }
        return rootView;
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

    public boolean isShow() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    private TextView button(int textRes, int gravity) {
        TextView textView = new TextView(context);
        textView.setText(textRes);
        textView.setGravity(gravity);
        int padding = DensityUtils.dp2px(context, 16);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private static WheelAdapter adapter(List<String> titles) {
        WheelAdapter adapter = new WheelAdapter();
        adapter.setTitleList(titles);
        return adapter;
    }

    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(FormatUtils.getFormatNum2(i));
        }
        return list;
    }

    public interface OnPositiveClickListener {
        void onClick(long dateMillis, int hour, int minute);
    }
}
