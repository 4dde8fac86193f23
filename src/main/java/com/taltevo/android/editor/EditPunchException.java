/*
 * Shows a read-only attendance exception. The caller sets the date, punch type, interval number
 * and rule time through setters before getView, which formats them into text once. getString
 * builds the JSON value from the shown text plus the interval number and the punch type code. The
 * draft methods and setText leave state unchanged, and checkValid always accepts.
 */
package com.taltevo.android.editor;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentAbnormalPunchValue;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 考勤异常申请
 */
@Deprecated
public class EditPunchException extends EditView {

    public static final String KEY_PUNCH_EXCEPTION_DATE = "punch_exception_date";
    public static final String KEY_PUNCH_INTERVAL_NO = "punch_interval_no";
    public static final String KEY_PUNCH_RULE_TIME = "punch_rule_time";
    public static final String KEY_PUNCH_TYPE = "punch_type";

    private ViewGroup rootView;
    private String tag;
    private TextView statusTitle;
    private TextView statusDate;

    private TextView intervalTitle;
    private TextView intervalPunchType;
    private TextView intervalPunchRuleTime;

    private ComponentAbnormalPunchValue exceptionValue;
    /**
     * Static and shared by all instances; dateFormat keeps only the day part of exceptionDate, and
     * timeFormat gives hour and minute.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    /**
     * Epoch millis; if never set it stays 0 and formats as the epoch day in the device's zone.
     */
    private long exceptionDate;
    private int punchIntervalNo;
    /**
     * Turned into an hour-and-minute string by PunchUtils when the view is built.
     */
    private long punchRuleTime;

    private PunchType punchType;

    public EditPunchException(String tag, String title) {
        super(title);
        this.tag = tag;
    }

    @Override
    public void saveDraft(String key, SparseArray<String> map) {
    }

    @Override
    public void useDraft(String key, SparseArray<String> map) {
    }

    @Override
    public boolean checkValid() {
        return true;
    }

    /**
     * Builds a new value on each call; the abnormal item joins the shown punch type and rule time
     * with one space. Requires getView to have run and a punchType to be set, because its code is
     * read directly.
     */
    @Override
    public String getString() {
        exceptionValue = new ComponentAbnormalPunchValue();
        exceptionValue.setAbnormalDate(statusDate.getText().toString());
        exceptionValue.setAbnormalItem(intervalPunchType.getText().toString() + " " + intervalPunchRuleTime.getText().toString());
        exceptionValue.setPunchIntervalNo(punchIntervalNo);
        exceptionValue.setPunchType(punchType.getCode());

        return GsonHelper.toJson(exceptionValue);
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the longer trimmed title length; for example, 4 and 6 give 6.
     */
    @Override
    public int getTitleSize() {
        int startTitleLength = statusTitle.getText().toString().trim().length();
        int intervalTitleLength = intervalTitle.getText().toString().trim().length();
        startTitleLength = startTitleLength > 0 ? startTitleLength : 0;
        if(intervalTitleLength > startTitleLength)
            startTitleLength = intervalTitleLength;
        return startTitleLength;
    }

    /**
     * Fills the text only on the first call, so setter calls made afterwards do not change what is
     * shown.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup root) {

        if(rootView == null) {

            rootView = (ViewGroup) inflater.inflate(R.layout.topic_editer_punch_exception, root, false);
            LinearLayout statusLayout = rootView.findViewById(R.id.linear_exception_date);
            statusTitle = rootView.findViewById(R.id.tv_exception_status_title);
            TextView statusImportant = rootView.findViewById(R.id.tv_exception_status_is_important);
            statusDate = rootView.findViewById(R.id.tv_exception_status_date);

            LinearLayout intervalLayout = rootView.findViewById(R.id.linear_exception_interval);
            intervalTitle = rootView.findViewById(R.id.tv_exception_interval_title);
            TextView intervalImportant = rootView.findViewById(R.id.tv_exception_interval_is_important);
            intervalPunchType = rootView.findViewById(R.id.tv_exception_interval_punch_type);
            intervalPunchRuleTime = rootView.findViewById(R.id.tv_exception_interval_punch_rule_time);


            statusDate.setText(dateFormat.format(new Date(exceptionDate)));
            intervalPunchType.setText(describePunchType(punchType));
            intervalPunchRuleTime.setText(PunchUtils.getPreHHMMByMillisecond(punchRuleTime));
        }
        return rootView;
    }

    public void setText(String content) {

    }

    @Override
    public void setTitleSize(int size) {
        statusTitle.setMaxEms(size);
        statusTitle.setEllipsize(TextUtils.TruncateAt.END);
        intervalTitle.setMaxEms(size);
        intervalTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setExceptionDate(long exceptionDate) {
        this.exceptionDate = exceptionDate;
    }

    public void setPunchRuleTime(long punchRuleTime) {
        this.punchRuleTime = punchRuleTime;
    }

    public void setPunchIntervalNo(int punchIntervalNo) {
        this.punchIntervalNo = punchIntervalNo;
    }

    public void setPunchType(PunchType punchType) {
        this.punchType = punchType;
    }

    /**
     * Maps on-duty and off-duty to their labels; null or any other type gives an empty string.
     */
    private String describePunchType(PunchType punchType) {
        if(punchType != null) {
            switch (punchType) {
                case ON_DUTY:
                    return "上班";
                case OFF_DUTY:
                    return "下班";
            }
        }
        return "";
    }

}
