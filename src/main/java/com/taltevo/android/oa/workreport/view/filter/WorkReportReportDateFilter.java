/*
 * A filter with start and end date buttons for work reports. The dates stay locked until
 * setFilterEnable(true), and button clicks reach the caller's listeners only while the filter is
 * enabled. setStartDate, setEndDate and setValues keep the start no later than the end by moving
 * the other date, and getValues stores each set date as JSON under its own key. Each method
 * redraws the buttons in a disabled look and then paints any date that is present.
 */
package com.taltevo.android.oa.workreport.view.filter;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public class WorkReportReportDateFilter implements Filter {

    public static final String KEY_WORKREPORT_REPORT_DATE_START = "workreport_report_date_start";
    public static final String KEY_WORKREPORT_REPORT_DATE_END = "workreport_report_date_end";
    private View view;
    private TextView startText;
    private TextView endText;
    private OnWorkReportEndDateClickListener endDateClickListener;
    private OnWorkReportStartDateClickListener startDateClickListener;
    private WorkReportDate startDate;
    private WorkReportDate endDate;
    /**
     * While false, both buttons show the select-report-type prompt and clicks are not forwarded.
     */
    private boolean filterEnabled = false;

    public WorkReportReportDateFilter(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.filter_workreport_report_date, null);
        startText = (TextView) view.findViewById(R.id.tv_filter_workreport_report_date_start);
        startText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(startDateClickListener != null && filterEnabled){
                    startDateClickListener.onClick(v);
                }
            }
        });
        endText = (TextView)view.findViewById(R.id.tv_filter_workreport_report_date_end);
        endText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(endDateClickListener != null && filterEnabled){
                    endDateClickListener.onClick(v);
                }
            }
        });

        // Draws the initial disabled prompts; until this runs, the TextViews keep their layout
        // text.
        reset();
    }

    /**
     * Always gives the end button the disabled colour and background. Only the prompt text depends
     * on filterEnabled, and showEndDate repaints it when a date exists.
     */
    private void resetEndDateView() {
        if(filterEnabled) {
            endText.setText(R.string.oa_report_time_end);
        }else {
            endText.setText(R.string.oa_report_select_report_type);
        }
        endText.setTextColor(view.getResources().getColor(R.color.sdk_color_006));
        endText.setBackgroundResource(R.drawable.shape_workreport_filter_report_date_btn_disable);
    }

    /**
     * Does nothing when endDate is null, so the prompt drawn by resetEndDateView stays on screen.
     */
    private void showEndDate() {
        if(null != endDate) {
            endText.setText(endDate.getText());
            endText.setTextColor(view.getResources().getColor(R.color.sdk_color_104));
            endText.setBackgroundResource(R.drawable.shape_workreport_filter_report_date_btn_enable);
        }
    }

    private void resetStartDateView() {
        if(filterEnabled) {
            startText.setText(R.string.oa_report_time_start);
        }else {
            startText.setText(R.string.oa_report_select_report_type);
        }
        startText.setTextColor(view.getResources().getColor(R.color.sdk_color_006));
        startText.setBackgroundResource(R.drawable.shape_workreport_filter_report_date_btn_disable);
    }

    private void showStartDate() {
        if(null != startDate) {
            startText.setText(startDate.getText());
            startText.setTextColor(view.getResources().getColor(R.color.sdk_color_104));
            startText.setBackgroundResource(R.drawable.shape_workreport_filter_report_date_btn_enable);
        }
    }
    public WorkReportDate getEndDate() {
        return endDate;
    }

    @Override
    public View getFilterView() {
        return view;
    }

    public WorkReportDate getStartDate() {
        return startDate;
    }

    @Override
    public ContentValues getValues() {
        ContentValues values = new ContentValues();

        if (null != startDate) {
            values.put(KEY_WORKREPORT_REPORT_DATE_START, GsonHelper.toJson(startDate));
        }

        if (null != endDate) {
            values.put(KEY_WORKREPORT_REPORT_DATE_END, GsonHelper.toJson(endDate));
        }
        return values;
    }

    /**
     * Clears filterEnabled as well as both dates, so after a reset, including one from the popup's
     * reset button, clicks are ignored until setFilterEnable(true) is called again.
     */
    @Override
    public void reset() {
        filterEnabled = false;
        startDate = null;
        resetStartDateView();
        endDate = null;
        resetEndDateView();
    }

    /**
     * A null argument is ignored, so this cannot clear the end date. If there is no start, or the
     * start is later, the start is set to the same object as the end. For example, start time 200
     * with a new end of 100 moves the start to 100. The two fields then share one WorkReportDate,
     * and calling a setter on it changes both.
     */
    public void setEndDate(WorkReportDate endDate) {
        if(endDate == null) return;
        this.endDate = endDate;
        if(null == startDate) {
            startDate = endDate;
        }else if(startDate.getTime() > this.endDate.getTime()) {
            startDate = this.endDate;
        }
        showStartDate();
        showEndDate();
    }

    /**
     * Acts only when the state actually changes. Enabling only redraws the two prompts and keeps
     * any stored dates. Disabling goes through reset, which also clears both dates.
     */
    public void setFilterEnable(boolean enable) {
        if(filterEnabled != enable) {
            filterEnabled = enable;
            if(filterEnabled) {
                resetStartDateView();
                resetEndDateView();
            }else {
                reset();
            }
        }
    }

    public void setOnWorkReportEndDateClickListener(OnWorkReportEndDateClickListener endDateClickListener) {
        this.endDateClickListener = endDateClickListener;
    }

    public void setOnWorkReportStartDateClickListener(OnWorkReportStartDateClickListener startDateClickListener) {
        this.startDateClickListener = startDateClickListener;
    }


    /**
     * Mirrors setEndDate: null is ignored, and a missing or earlier end is set to this same start
     * object, so the end moves forward to match the start.
     */
    public void setStartDate(WorkReportDate startDate) {
        if(startDate == null) return;
        this.startDate = startDate;
        if(null == endDate) {
            endDate = startDate;
        }else if(this.startDate.getTime() > endDate.getTime()) {
            endDate = this.startDate ;
        }
        showStartDate();
        showEndDate();
    }

    /**
     * A key that is missing or empty leaves that field as it was instead of clearing it. A side
     * still null is then filled from the other side. When both are null, each time counts as 0 and
     * nothing changes. This does not change filterEnabled.
     */
    @Override
    public void setValues(ContentValues values) {
        String startStr = values.getAsString(KEY_WORKREPORT_REPORT_DATE_START);
        if (!TextUtils.isEmpty(startStr)) {
            startDate = GsonHelper.fromJson(startStr, WorkReportDate.class);
        }

        String endStr = values.getAsString(KEY_WORKREPORT_REPORT_DATE_END);
        if (!TextUtils.isEmpty(endStr)) {
            endDate = GsonHelper.fromJson(endStr, WorkReportDate.class);
        }

        if(null==startDate && null!=endDate) {
            startDate = endDate;
        }else if(null!=startDate && null==endDate) {
            endDate = startDate;
        }else {
            //如果开始日期大于结束日期，则结束日期改为与开始日期一样
            long startD = null == startDate ? 0 : startDate.getTime();
            long endD = null == endDate ? 0 : endDate.getTime();
            if(startD > endD) {
                endDate = startDate;
            }
        }
        // The buttons are redrawn in their reset look first, then showStartDate/showEndDate
        // display any restored dates.
        resetStartDateView();
        resetEndDateView();
        showStartDate();
        showEndDate();
    }

    public interface OnWorkReportEndDateClickListener {
        void onClick(View v);
    }

    public interface OnWorkReportStartDateClickListener {
        void onClick(View v);
    }
    /**
     * Holds a date's display text and a time value; time is what setStartDate, setEndDate and
     * setValues compare to order the two dates, and text is what the buttons show.
     */
    public static class WorkReportDate {
        private String text;
        private long time;
        private long lastTime;

        public WorkReportDate(String text, long time,long lastTime) {
            this.text = text;
            this.time = time;
            this.lastTime = lastTime;
        }

        public long getLastTime() {
            return lastTime;
        }

        public String getText() {
            return text;
        }

        public long getTime() {
            return time;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
