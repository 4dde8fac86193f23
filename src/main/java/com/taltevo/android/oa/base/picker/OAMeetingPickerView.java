/*
 * Builds a date, hour and minute wheel picker for a meeting time in quarter-hour steps, starting
 * at the first quarter hour after construction. getView inflates the layout, then wires the views,
 * the listeners and the defaults in that order, and it must run before setTitle, show or isShow.
 * On the first day the hour and minute lists start at that earliest time, so wheel positions are
 * offsets: the listeners rebuild the lists as the selection changes, and the confirm handler turns
 * positions back into clock values.
 */
package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OAMeetingPickerView {

    private View rootView;
    /**
     * Holds the construction time until initDefaults moves it to the starting quarter hour; every
     * date entry is built from it.
     */
    private long startTime;

    private TextView cancelView;
    private TextView confirmView;
    private TextView titleView;
    private WheelView dateWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    private WheelAdapter dateAdapter;
    private WheelAdapter hourAdapter;
    private WheelAdapter minuteAdapter;

    private List<Long> timestamps = new ArrayList<>();
    private List<String> dateLabels = new ArrayList<>();
    private List<String> hourLabels = new ArrayList<>();
    private List<String> minuteLabels = new ArrayList<>();

    private Calendar calendar = Calendar.getInstance();

    /**
     * Earliest hour and minute slot on the first day; they are the offsets between wheel positions
     * and clock values on that day.
     */
    private int minHour;
    private int minMinuteIndex; // 0 <= minMinuteIndex <= 3
    /**
     * Last positions reported by the date and hour wheels; both start at 0 to match the initial
     * selection.
     */
    private int selectedDateIndex;
    private int selectedHourIndex;
    private Context context;
    private OnPickerListener listener;

    public OAMeetingPickerView(Context context) {
        this.context = context;
        startTime = System.currentTimeMillis();
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Each call inflates a fresh view and rebuilds the lists. initDefaults rounds from the current
     * startTime, so a second call moves startTime on by another 15 minutes.
     */
    public View getView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_oa_meeting_picker, null);
        initViews();
        bindListeners();
        initDefaults();
        return rootView;
    }

    public boolean isShow(){
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void setOnPickerListener(OnPickerListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void show(){
        if(!isShow()) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    private void bindListeners() {
        cancelView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                hidePicker();
            }
        });

        confirmView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // On the first day the hour position is shifted by minHour, and in that day's
                // first hour the minute position is shifted by minMinuteIndex. With a start of
                // 10:30, minHour is 10 and minMinuteIndex is 2, so positions 0, 0, 1 become 10:45.
                // isMinTime is true only when all three positions are 0.
                if(listener != null){
                    int dateIndex = dateWheel.getCurrentItem();
                    int hourIndex = hourWheel.getCurrentItem();
                    int minuteIndex = minuteWheel.getCurrentItem();

                    boolean isMinTime = false;

                    if (dateIndex == 0) {
                        if (hourIndex == 0) {
                            isMinTime = (minuteIndex == 0);
                            minuteIndex += (minMinuteIndex);
                        }
                        hourIndex += minHour;
                    }

                    // Keeps the date of the chosen day's entry, replaces its hour and minute, and
                    // clears the seconds and milliseconds.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timestamps.get(dateIndex));
                    calendar.set(Calendar.HOUR_OF_DAY, hourIndex);
                    calendar.set(Calendar.MINUTE, minuteIndex * 15);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    long time = calendar.getTimeInMillis();
                    listener.onPickerSelected(isMinTime, time);
                }
                hidePicker();
            }
        });

        // 日期选择
        dateWheel.setOnItemSelectedListener(dateSelectedListener);

        // 时间点选择
        hourWheel.setOnItemSelectedListener(hourSelectedListener);
    }

    private void initViews() {
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        confirmView = (TextView) rootView.findViewById(R.id.tv_confirm);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        dateWheel = (WheelView) rootView.findViewById(R.id.picker_oa_schedule_date);
        hourWheel = (WheelView) rootView.findViewById(R.id.picker_oa_schedule_hour);
        minuteWheel = (WheelView) rootView.findViewById(R.id.picker_oa_schedule_minute);

        dateAdapter = new WheelAdapter();
        dateWheel.setAdapter(dateAdapter);
        hourAdapter = new WheelAdapter();
        hourWheel.setAdapter(hourAdapter);
        minuteAdapter = new WheelAdapter();
        minuteWheel.setAdapter(minuteAdapter);
    }

    private void addTimestamp(long timestamp){
        timestamps.add(timestamp);
    }
    private void addDateLabel(long timestamp){
        dateLabels.add(DateUtils.getMonthDayWeekDay(ModuleApplication.getContext(), timestamp));
    }

    // 起始时间取下一个15分钟整点
    private void initDefaults(){
        calendar.setTimeInMillis(startTime);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();

        int left = calendar.get(Calendar.MINUTE);
        // Rounds up to the next quarter strictly after the current minute. Minute 14 gives index 1
        // and adds 1 minute; minute 15 gives index 2 and moves to :30; minute 59 gives index 4 and
        // rolls into the next hour.
        minMinuteIndex = (left + 1) / 15 + ( ((left + 1) % 15) == 0 ? 0 : 1);
        int mills = (minMinuteIndex * 15 - left) * 60 * 1000;
        startTime += mills;

        calendar.setTimeInMillis(startTime);

        minHour = calendar.get(Calendar.HOUR_OF_DAY);
        // Recomputed after the move, so a rollover into the next hour gives index 0, and a start
        // of 10:45 gives 3.
        minMinuteIndex = (calendar.get(Calendar.MINUTE) + 15) / 15 - 1; // minMinuteIndex[0,3]

        timestamps.clear();
        dateLabels.clear();
        hourLabels.clear();
        minuteLabels.clear();

        // 初始化日期list
        int index = 0;
        long timestamp;
        // Fills 1000 day entries, index 0 being the start day, each 24 hours after the one before.
        while (index <= 999) {
            timestamp = startTime + (index++ * ( 24 * 60 * 60 * 1000L ));
            addTimestamp(timestamp);
            addDateLabel(timestamp);
        }
        dateAdapter.setTitleList(dateLabels);
        dateWheel.setCurrentItem(0);

        // Lists hours only from minHour and minute slots only from minMinuteIndex, since the first
        // day and its first hour start preselected.
        for (int i = minHour; i < 24; i++) {
            hourLabels.add(FormatUtils.getFormatNum2(i));
        }
        hourAdapter.setTitleList(hourLabels);
        hourWheel.setCurrentItem(0);

        for(int i = minMinuteIndex; i < 4; i++){
            minuteLabels.add(FormatUtils.getFormatNum2(i * 15));
        }
        minuteAdapter.setTitleList(minuteLabels);
        minuteWheel.setCurrentItem(0);
    }

    /**
     * Rebuilds the hour list for the chosen day, from minHour on the first day and from 0
     * otherwise. It then reruns the hour listener with the stored hour position so the minute list
     * follows. The local minHour shadows the field.
     */
    private WheelView.OnItemSelectedListener dateSelectedListener = new WheelView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            selectedDateIndex = index;
            // 修改hourList
            int minHour = 0;

            if (selectedDateIndex == 0) { // 今天
                minHour = OAMeetingPickerView.this.minHour;
            }

            // 初始化小时list
            hourLabels.clear();
            for (int i = minHour; i < 24; i++) {
                hourLabels.add(FormatUtils.getFormatNum2(i));
            }

            hourAdapter.setTitleList(hourLabels);
            hourSelectedListener.onItemSelected(selectedHourIndex);
        }
    };

    /**
     * Lists all four quarter slots, or starts from minMinuteIndex when both the first day and its
     * first hour are chosen.
     */
    private WheelView.OnItemSelectedListener hourSelectedListener = new WheelView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            selectedHourIndex = index;
            int minute = 0;

            if (selectedDateIndex == 0 && selectedHourIndex == 0) { // 今天，且hour为当前小时
                minute = minMinuteIndex;
            }

            minuteLabels.clear();
            for(int i = minute; i < 4; i++){
                minuteLabels.add(FormatUtils.getFormatNum2(i * 15));
            }
            minuteAdapter.setTitleList(minuteLabels);
        }
    };


    private void hidePicker(){
        if(isShow()) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * isStart receives the confirm handler's flag for the earliest selectable time, and dateTime
     * is the chosen moment in epoch milliseconds.
     */
    public interface OnPickerListener{
        void onPickerSelected(boolean isStart, long dateTime);
    }
}
