/*
 * Read-only form component that shows a punch-clock abnormality as a date and an item text.
 * createView parses the stored field JSON and fillFields fills the views from it. When that value
 * or its item is missing, fillFields parses businessData instead and builds the texts from a query
 * date and a rule time. getInput writes the shown texts, the interval number and the punch type
 * code back into the field JSON, while isInputEmpty always reports empty.
 */
package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.oa.punch.bean.PunchAbnormalParameter;
import com.taltevo.android.oa.punch.bean.PunchFormV2Parameter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentAbnormalPunchValue;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PunchAbnormalInputView extends BaseComponent {
    public View rootView;
    public TextView dateView;
    public TextView abnormalItemView;
    public ComponentAbnormalPunchValue punchValue;
    /**
     * Formats the query date as year-month-day in the device's default time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    // 异常的打卡规则序号，默认值0
    public int punchIntervalNo;
    /**
     * Resolved from a byte code in fillFields; it stays null if neither source supplied data, and
     * getInput then keeps whatever code punchValue already has.
     */
    public PunchType punchType;

    public PunchAbnormalInputView(Context context, FormLayoutController formLayoutController, GeneralFormFieldDTO fieldDto) {
        super(context, formLayoutController, fieldDto);
    }

    @Override
    public View createView() {
        rootView = layoutInflater.inflate(R.layout.form_component_input_punch_abnormal, null, false);
        dateView = rootView.findViewById(R.id.tv_exception_status_date);
        abnormalItemView = rootView.findViewById(R.id.tv_exception_class);
        try {
            punchValue = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentAbnormalPunchValue.class);
            fillFields();
        } catch (Exception e) {
        }
        return rootView;
    }

    public final void fillFields() {
        // The saved value is used only when it has an abnormal item; otherwise the business data,
        // if present, fills the views.
        if (punchValue != null && punchValue.getAbnormalItem() != null) {
            punchIntervalNo = punchValue.getPunchIntervalNo() == null ? 0 : punchValue.getPunchIntervalNo();
            // A missing punch type or interval number falls back to 0.
            byte punchTypeCode = punchValue.getPunchType() == null ? 0 : punchValue.getPunchType();
            punchType = PunchType.fromCode(punchTypeCode);
            String abnormalDate = punchValue.getAbnormalDate() == null ? "" : punchValue.getAbnormalDate();
            String abnormalTime = punchValue.getAbnormalItem() == null ? "" : punchValue.getAbnormalItem();
            dateView.setText(abnormalDate);
            abnormalItemView.setText(abnormalTime);
        } else if (!TextUtils.isEmpty(businessData)){
            PunchFormV2Parameter parameter = null;
            try {
                parameter = GsonHelper.fromJson(businessData, PunchFormV2Parameter.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A parse failure is only logged and leaves parameter null, so the views keep their
            // layout text.
            if (parameter == null) {
                return;
            }
            PunchAbnormalParameter abnormalParameter = parameter.getAbnormalParameter();
            byte punchTypeCode = abnormalParameter.getPunchType() == null ? 0 : abnormalParameter.getPunchType();
            long queryDate = abnormalParameter.getQueryDateTimes() == null ? 0 : abnormalParameter.getQueryDateTimes();
            long ruleTime = abnormalParameter.getRuleTime() == null ? 0 : abnormalParameter.getRuleTime();
            punchIntervalNo = abnormalParameter.getPunchIntervalNo() == null ? 0 : abnormalParameter.getPunchIntervalNo();
            punchType = PunchType.fromCode(punchTypeCode);
            // queryDate is in epoch milliseconds and is 0 when absent.
            dateView.setText(dateFormat.format(new Date(queryDate)));
            // The item text is the punch type's string, a space, then the rule time, e.g. a rule
            // time of 30600000 ms ends in "08:30".
            String hhMMByMillisecond = punchType.toString() + " " + getPreHHMMByMillisecond(ruleTime);
            abnormalItemView.setText(hhMMByMillisecond);
        }
    }

    /**
     * Formats the time of day as zero-padded HH:mm. For example, 95400000 ms leaves 9000000 ms
     * after the one-day modulo, which is 2 hours and 150 minutes; 150 mod 60 is 30, giving
     * "02:30".
     */
    public static String getHHMMByMillisecond(long millisecond) {
        long totalDaylyTime = TimeUnit.DAYS.toMillis(1);
        long leftDaylyTime = millisecond % totalDaylyTime;
        StringBuilder sb = new StringBuilder();
        long hour = getHour(leftDaylyTime);
        if (hour < 10) {
            sb.append(0);
            sb.append(hour);
        } else {
            sb.append(hour);
        }
        sb.append(":");
        long minute = getMinute(leftDaylyTime);
        if (minute < 10) {
            sb.append(0);
            sb.append(minute);
        } else {
            sb.append(minute);
        }
        return sb.toString();
    }

    /**
     * Puts the next-day text in front when the value reaches a full day, e.g. 95400000 ms gives
     * that text before "02:30".
     */
    public static String getPreHHMMByMillisecond(long millisecond) {
        String tomorrow = getTomorrow(millisecond);
        String hhMMByMillisecond = getHHMMByMillisecond(millisecond);
        return tomorrow + hhMMByMillisecond;
    }

    /**
     * Returns the next-day string, read through the application context, when the value covers at
     * least one whole day, otherwise an empty string.
     */
    public static String getTomorrow(long millisecond) {
        long totalDaylyTime = TimeUnit.DAYS.toMillis(1);
        StringBuilder sb = new StringBuilder();
        long day = millisecond / totalDaylyTime;
        if (day > 0) {
            sb.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
        }
        return sb.toString();
    }

    public static long getMinute(long millisecond) {
        return (millisecond / TimeUnit.MINUTES.toMillis(1)) % 60;
    }

    /**
     * Takes no modulo 24; its only caller passes a value already reduced below one day.
     */
    public static long getHour(long millisecond) {
        return millisecond / TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public GeneralFormFieldDTO getDraftDataInput() {
        // For drafts, a component that fails the check stores a null value; otherwise the base
        // class builds it.
        if (!checkInput(true).isValid) {
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        return super.getDraftDataInput();
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        String date = dateView.getText().toString();
        String item = abnormalItemView.getText().toString();
        if (punchValue == null) {
            punchValue = new ComponentAbnormalPunchValue();
        }
        punchValue.setAbnormalDate(date);
        punchValue.setAbnormalItem(item);
        punchValue.setPunchIntervalNo(punchIntervalNo);
        // The type code is written only when one was resolved, which keeps any code already in
        // punchValue.
        if (punchType != null) {
            punchValue.setPunchType(punchType.getCode());
        }
        fieldDto.setFieldValue(GsonHelper.toJson(punchValue));
        return fieldDto;
    }

    @Override
    public int getTitleViewWidth() {
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
    }

    @Override
    public boolean isInputEmpty() {
        // Always empty, so the form never counts this display-only component as user input.
        return true;
    }
}
