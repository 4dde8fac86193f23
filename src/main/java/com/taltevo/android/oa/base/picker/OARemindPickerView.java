/*
 * Builds a date, hour and minute wheel picker for reminders in 5-minute steps, covering every day
 * from 1 January of last year to 31 December of next year. getView inflates and wires everything,
 * fills the wheels and preselects a time near now, and it must run before setTitle, show or
 * isShow. The confirm handler rebuilds a time from the calendar captured at construction and
 * passes the date position and that time to the listener.
 */
package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.oa.remind.utils.OARemindDateUtil;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OARemindPickerView {

    private View rootView;

    private Context context;
    private OnOARemindPickerListener listener;

    private WheelAdapter dateAdapter;
    private WheelAdapter hourAdapter;
    private WheelAdapter minuteAdapter;

    private List<Long> timestamps = new ArrayList<>();
    private List<String> dateLabels = new ArrayList<>();
    private List<String> hourLabels = new ArrayList<>();
    private List<String> minuteLabels = new ArrayList<>();

    /**
     * Captured when the object is created and never moved; it serves as today's reference and as
     * the clone source for both range ends.
     */
    private final Calendar calendar = Calendar.getInstance();

    private TextView cancelView;
    private TextView confirmView;
    private TextView titleView;
    private WheelView dateWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    /**
     * Today's position in the date list, counted in whole days from the range start. If last year
     * had 365 days and today is 10 January, it is 365 + 9 = 374.
     */
    private int todayOffset;

    public OARemindPickerView(Context context){
        this.context = context;
    }

    public View getView(){
        rootView = LayoutInflater.from(context).inflate(R.layout.view_remind_date_picker, null);
        cancelView = (TextView)rootView.findViewById(R.id.tv_cancel);
        confirmView = (TextView)rootView.findViewById(R.id.tv_confirm);
        titleView = (TextView)rootView.findViewById(R.id.tv_title);
        dateWheel = (WheelView)rootView.findViewById(R.id.picker_oa_schedule_date);
        hourWheel = (WheelView)rootView.findViewById(R.id.picker_oa_schedule_hour);
        minuteWheel = (WheelView)rootView.findViewById(R.id.picker_oa_schedule_minute);

        dateAdapter = new WheelAdapter();
        dateWheel.setAdapter(dateAdapter);
        hourAdapter = new WheelAdapter();
        hourWheel.setAdapter(hourAdapter);
        minuteAdapter = new WheelAdapter();
        minuteWheel.setAdapter(minuteAdapter);

        cancelView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                hidePicker();
            }
        });

        confirmView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(listener != null){
                    int dateIndex = dateWheel.getCurrentItem();
                    int hourIndex = hourWheel.getCurrentItem();
                    int minuteIndex = minuteWheel.getCurrentItem();

                    // Shifts the captured time by whole days away from today's position; the local
                    // calendar then sets the chosen hour and a minute of position times 5.
                    long time = calendar.getTimeInMillis() + (dateIndex - todayOffset) * (24 * 60 * 60 * 1000l);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    calendar.set(Calendar.HOUR_OF_DAY, hourIndex);
                    calendar.set(Calendar.MINUTE, minuteIndex * 5);
                    calendar.set(Calendar.SECOND, 0);
                    listener.onOARemindPickerSelected(dateIndex, calendar.getTimeInMillis());
                }
                hidePicker();
            }
        });


        long todayTimestamp = calendar.getTimeInMillis();
        int year = calendar.get(Calendar.YEAR);

        Calendar tempCalendar = (Calendar) calendar.clone();
        // The date range runs from 1 January of last year to 31 December of next year. Only the
        // date is changed, so the time of day stays the same; the day counts are rounded because
        // daylight saving can move the span by an hour.
        tempCalendar.set(year - 1, 0, 1);
        long beginTimestamp = tempCalendar.getTimeInMillis();
        tempCalendar = (Calendar) calendar.clone();
        tempCalendar.set(year + 1, 11, 31);
        long endTimestamp = tempCalendar.getTimeInMillis();

        todayOffset = (int) Math.round((todayTimestamp - beginTimestamp) / (double) (24 * 60 * 60 * 1000L));

        // The loop runs through days inclusive, so three 365-day years give days = 1094 and 1095
        // entries.
        long days = Math.round((endTimestamp - beginTimestamp) / (double) (24 * 60 * 60 * 1000L));

        int index = 0;
        long timestamp;
        while (index <= days) {
            timestamp = beginTimestamp + (index++ * ( 24 * 60 * 60 * 1000L ));
            addTimestamp(timestamp);
            addDateLabel(timestamp);
        }

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // From minute 30 on, the default jumps to the next whole hour with minute position 0;
        // before minute 30 it keeps the hour with minute position 1.
        int minute = ((calendar.get(Calendar.MINUTE) >= 30) ? 0 : 1);
        if (minute <= 0) {
            // add hour
            hour += 1;
        }

        // At 23:30 or later the hour reaches 24, so the default moves to tomorrow's entry at hour
        // 0.
        int dateIndex = todayOffset + (hour < 24 ? 0 : 1);
        hour = hour < 24 ? hour : 0;

        dateAdapter.setTitleList(dateLabels);
        dateWheel.setCurrentItem(dateIndex);
        // The hour and minute lists are the same for every day, so no selection listeners are
        // registered.
        for (int i = 0; i < 24; i++) {
            hourLabels.add(FormatUtils.getFormatNum2(i));
        }
        hourAdapter.setTitleList(hourLabels);
        hourWheel.setCurrentItem(hour);
        for(int i = 0; i < 12; i++){
            minuteLabels.add(FormatUtils.getFormatNum2(i * 5));
        }
        minuteAdapter.setTitleList(minuteLabels);
        minuteWheel.setCurrentItem(minute);

        return rootView;
    }

    public boolean isShow(){
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void setOnOARemindPickerSelectedListener(OnOARemindPickerListener listener){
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

    private void addTimestamp(long timestamp){
        timestamps.add(timestamp);
    }
    /**
     * Adds one label per entry, in the same order as the timestamps.
     */
    private void addDateLabel(long timestamp){
        dateLabels.add(OARemindDateUtil.formatDateString(timestamp));
    }

    private void hidePicker(){
        if(isShow()) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * onOARemindPickerSelected gets the raw date position within the range list and the chosen
     * time in epoch milliseconds.
     */
    public interface OnOARemindPickerListener{
        void onOARemindPickerRemoveSelected();
        void onOARemindPickerSelected(int dateIndex, long millsSecond);
    }
}
