/*
 * A FrameLayout that shows the period a work report covers, with a date label and two toggle
 * buttons for the current or the previous period. The report type code chooses day, week or month,
 * and null or unknown codes are treated as day. updateDateText turns referenceTime into the label
 * and into selectedTime, moving one period back when the current button is not selected.
 * setStatus, setReportType, setSelectedTime and the button clicks each end by calling
 * updateDateText, so after any of them the label and selectedTime agree. setSelectedTime pins a
 * fixed reference, hides the toggles and selects the current period.
 */
package com.taltevo.android.oa.workreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.workReport.WorkReportType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkReportWriteReportDateView extends FrameLayout {

    public TextView timeText;
    public TextView preButton;
    public TextView nowButton;

    /**
     * Both patterns are read from string resources once, when the view is constructed, and are
     * reused for every label.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_report_date_format_1));
    public final SimpleDateFormat monthFormat = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_report_date_format_2));

    /**
     * Base instant for every computation; updateDateText reads it but never changes it, so
     * switching between the buttons does not drift.
     */
    public long referenceTime = System.currentTimeMillis();

    /**
     * Output of the last updateDateText and the value getSelectedTime returns: the start of the
     * week for weeks, and for day and month the reference shifted by the chosen period with its
     * time of day kept.
     */
    public long selectedTime = System.currentTimeMillis();

    /**
     * Raw code handed to WorkReportType.fromCode; a null or unmatched code falls back to DAY in
     * both setReportType and updateDateText.
     */
    public Byte reportType;

    public WorkReportWriteReportDateView(Context context) {
        this(context, null);
    }

    public WorkReportWriteReportDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkReportWriteReportDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added as the only child, so the layout_
        // attributes of its root are not applied by the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.view_workreport_write_report_date, null);
        addView(view);
        timeText = view.findViewById(R.id.tv_workreport_write_report_date_time);
        preButton = view.findViewById(R.id.tv_workreport_write_report_date_pre);
        preButton.setSelected(false);
        preButton.setOnClickListener(mildClickListener);
        nowButton = view.findViewById(R.id.tv_workreport_write_report_date_now);
        nowButton.setSelected(true);
        nowButton.setOnClickListener(mildClickListener);
        // This must stay after the buttons are looked up, because it sets their labels and
        // updateDateText reads nowButton's selection.
        setReportType(WorkReportType.DAY.getCode());
    }



    /**
     *
     * @param status 当前: 0; 过去: 其他
     */
    public void setStatus(byte status) {
        // Any nonzero status selects the previous period, and getStatus then reports 1, so
        // setStatus(5) followed by getStatus() gives 1.
        if(status == 0){
            nowButton.setSelected(true);
            preButton.setSelected(false);
        } else {
            nowButton.setSelected(false);
            preButton.setSelected(true);
        }
        updateDateText();
    }

    /**
     * 设置汇报的时间
     */
    public void setSelectedTime(long referenceTime) {
        // The argument becomes the reference, not selectedTime directly; setStatus recomputes
        // selectedTime, so for a week report it becomes that week's Monday at 00:00:00.
        this.referenceTime = referenceTime;
        setEditable(false);
        setStatus((byte) 0);
    }

    public void setReportType(Byte reportType){
        this.reportType = reportType;
        WorkReportType type = WorkReportType.fromCode(reportType);
        if(type == null){
            type = WorkReportType.DAY;
        }
        switch (type){
            case DAY:
                // The unknown-code fallback above means these day labels also appear for a null
                // type.
                preButton.setText(R.string.view_workreport_write_report_date_text_0);
                nowButton.setText(R.string.view_workreport_write_report_date_text_1);
                break;
            case WEEK:
                preButton.setText(R.string.oa_report_last_week);
                nowButton.setText(R.string.oa_report_this_week);
                break;
            case MONTH:
                preButton.setText(R.string.oa_report_last_month);
                nowButton.setText(R.string.oa_report_this_month);
                break;

        }
        updateDateText();
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the array starts with
     * Sunday, so subtracting 1 gives the index: Wednesday is 4, which gives index 3.
     */
    public static String getWeekOfDate(Date date) {
        Context context = ModuleApplication.getContext();
        String[] weekDays = {context.getString(R.string.Sunday), context.getString(R.string.Monday), context.getString(R.string.Tuesday), context.getString(R.string.Wednesday), context.getString(R.string.Thursday), context.getString(R.string.Friday), context.getString(R.string.Saturday)};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }

    public final void updateDateText(){
        TextView timeText = this.timeText;
        WorkReportType type = WorkReportType.fromCode(reportType);
        if(type == null){
            type = WorkReportType.DAY;
        }
        StringBuilder sb = new StringBuilder();
        Calendar calendar = Calendar.getInstance();
        // A fresh Calendar is built from referenceTime on every call, so the shifts below work on
        // a copy.
        calendar.setTimeInMillis(referenceTime);
        switch (type){
            case DAY:
                if (!nowButton.isSelected()) {
                    // The previous day is exactly one day earlier, with the same time of day.
                    calendar.add(Calendar.DATE, -1);
                }
                selectedTime = calendar.getTimeInMillis();
                sb.append(dayFormat.format(calendar.getTime()));
                sb.append(" ");
                sb.append(getWeekOfDate(calendar.getTime()));
                break;
            case WEEK:
                if (!nowButton.isSelected()) {
                    // One WEEK_OF_MONTH back moves the date by seven days, even across a month
                    // boundary.
                    calendar.add(Calendar.WEEK_OF_MONTH, -1);
                }
                SimpleDateFormat sdf = dayFormat;
                // This maps to days since Monday: Sunday is (1+5)%7 = 6, Monday is (2+5)%7 = 0,
                // Saturday is (7+5)%7 = 5.
                int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                calendar.add(Calendar.DATE, -daysSinceMonday);
                // Hour, minute and second are cleared so that selectedTime marks the start of the
                // Monday.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                selectedTime = calendar.getTimeInMillis();
                sb.append(sdf.format(calendar.getTime()));
                sb.append("～");
                // Monday plus 6 is the Sunday that ends the week; it is only shown, because
                // selectedTime already holds the start.
                calendar.add(Calendar.DATE, 6);
                sb.append(sdf.format(calendar.getTime()));
                break;
            case MONTH:
                if (!nowButton.isSelected()) {
                    // Calendar clamps the day of the month, so March 31 moves back to the last day
                    // of February.
                    calendar.add(Calendar.MONTH, -1);
                }
                selectedTime = calendar.getTimeInMillis();
                sb.append(monthFormat.format(calendar.getTime()));
                break;
            default:
                // Types outside the three cases leave the label empty but still record the
                // unshifted reference.
                selectedTime = calendar.getTimeInMillis();
                break;
        }
        timeText.setText(sb.toString());
    }

    public long getSelectedTime() {
        return selectedTime;
    }

    public byte getStatus() {
        // This uses the same codes setStatus accepts: 0 for the current period, 1 for the previous
        // one.
        return preButton.isSelected() ? (byte) 1 : (byte) 0;
    }

    public void setEditable(boolean isEditable) {
        // Only visibility changes; the selected button, the label and selectedTime stay as they
        // are.
        if (isEditable) {
            preButton.setVisibility(View.VISIBLE);
            nowButton.setVisibility(View.VISIBLE);
        } else {
            preButton.setVisibility(View.GONE);
            nowButton.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons share this listener. It tells them apart by view id, selects exactly one of
     * them and recomputes the label; other ids are ignored.
     */
    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.tv_workreport_write_report_date_pre) {
                preButton.setSelected(true);
                nowButton.setSelected(false);
                updateDateText();
            } else if (view.getId() == R.id.tv_workreport_write_report_date_now) {
                preButton.setSelected(false);
                nowButton.setSelected(true);
                updateDateText();
            }
        }
    };
}
