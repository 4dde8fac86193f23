/*
 * Form component that shows an applicant's name, department, job position and check-in time from
 * the field's JSON, and collects an application date and a reason. createView inflates the layout
 * and attaches the date picker and the reason counter. It then parses the stored value, falling
 * back to fieldExtra when fieldValue is empty, and calls fillViews, so fillViews must not run
 * before the views exist. Loading values, picking a date and editing the reason each post an input
 * update on the default EventBus. getInput writes the picked date and the trimmed reason back into
 * applyValue and serialises it into the field DTO.
 */
package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditTextEmptyChecker;
import com.taltevo.android.editor.TextEmptyChecker;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.oa.base.picker.form.OADatePicker;
import com.taltevo.android.oa.base.picker.form.PickerDialog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentEmployApplicationValue;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class EmployApplicationInputView extends BaseComponent {
    public View rootView;
    /**
     * 申请人
     */
    public TextView proposerView;
    /**
     * 申请人部门名称
     */
    public TextView departmentView;
    /**
     * 申请人岗位
     */
    public TextView jobView;
    public TextView entryTimeView;
    /**
     * Check-in time in epoch milliseconds, set in fillViews and used as the earliest selectable
     * date in the picker; it is 0 when the check-in string does not parse to a date.
     */
    public long checkInMillis;
    /**
     * 申请转正日期
     */
    public TextView applyEntryTimeView;
    /**
     * 申请转正理由
     */
    public EditText reasonEdit;
    /**
     * 申请转正理由内容的字数填写阈值
     */
    public TextView textLimitView;
    /**
     * Character limit for the reason, shown in the counter and applied as an input filter in
     * fillViews; the counter is hidden unless the limit lies strictly between 0 and
     * Integer.MAX_VALUE.
     */
    public int maxLength = 500;
    /**
     * Parsed field value, set in createView; getInput creates an empty one if it is still null, so
     * serialising never starts from null.
     */
    public ComponentEmployApplicationValue applyValue;
    /**
     * Last date chosen in the picker, in epoch milliseconds; it is passed back as the initial
     * selection when the picker reopens and is 0 until a date is picked.
     */
    public long selectedDateMillis;

    public EmployApplicationInputView(Context context, FormLayoutController formLayoutController, GeneralFormFieldDTO fieldDto) {
        super(context, formLayoutController, fieldDto);
    }

    /**
     * Copies applyValue into the views and needs applyValue and every view to be non-null. A null
     * name, check-in time, date or reason becomes an empty string, while an empty department or
     * position shows the R.string.none text.
     */
    public final void fillViews() {
        String applierName = applyValue.getApplierName() == null ? "" : applyValue.getApplierName();
        String applierDept = TextUtils.isEmpty(applyValue.getApplierDepartment())
                ? context.getString(R.string.none) : applyValue.getApplierDepartment();
        String applierJob = TextUtils.isEmpty(applyValue.getApplierJobPosition())
                ? context.getString(R.string.none) : applyValue.getApplierJobPosition();
        String entryTimeStr = applyValue.getCheckInTime() == null ? "" : applyValue.getCheckInTime();
        Date entryTimeDate = DateUtils.changeStringToDate(entryTimeStr);
        String applyEntryTime = applyValue.getEmploymentTime() == null ? "" : applyValue.getEmploymentTime();
        String applyEntryReason = applyValue.getEmploymentReason() == null ? "" : applyValue.getEmploymentReason();
        checkInMillis = entryTimeDate == null ? 0 : entryTimeDate.getTime();
        proposerView.setText(applierName);
        departmentView.setText(applierDept);
        jobView.setText(applierJob);
        entryTimeView.setText(entryTimeStr);
        applyEntryTimeView.setText(applyEntryTime);
        reasonEdit.setText(applyEntryReason);
        // With the default limit of 500 the counter is shown, e.g. a stored 12-character reason
        // displays 12 against 500.
        if (maxLength < Integer.MAX_VALUE && maxLength > 0) {
            textLimitView.setVisibility(View.VISIBLE);
            textLimitView.setText(context.getString(R.string.form_count_limit, reasonEdit.getText().toString().length(), maxLength));
            ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(context, reasonEdit, maxLength, "");
        } else {
            textLimitView.setVisibility(View.GONE);
        }
        // Tells listeners the form input changed once the loaded values are on screen.
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
    }

    @Override
    public int getTitleViewWidth() {
        return super.getTitleViewWidth();
    }

    @Override
    public CheckResult checkInput(boolean isOnlySave) {
        // The date is checked before the reason, so when both are empty only the date error is
        // returned; the base check runs only when both are filled.
        if (TextEmptyChecker.isEmpty(applyEntryTimeView)) {
            return new CheckResult(true, false, "申请转正日期必填");
        } else if (EditTextEmptyChecker.isEmpty(reasonEdit)) {
            return new CheckResult(true, false, "申请转正理由必填");
        }
        return super.checkInput(isOnlySave);
    }

    @Override
    public boolean isInputEmpty() {
        boolean applyEntryTimeEmpty = TextEmptyChecker.isEmpty(applyEntryTimeView);
        boolean reasonEmpty = EditTextEmptyChecker.isEmpty(reasonEdit);
        // Counts as empty only when both the date and the reason are empty; either one filled
        // counts as input.
        return applyEntryTimeEmpty && reasonEmpty;
    }

    /**
     * Latest pickable date, in seconds after the current time: 1576800000 s is 18250 days.
     */
    private int maxApplyEntryDiff = 1576800000;   // unit:s

    public MildClickListener entryTimeClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Acts only on the application date view, the one view this listener is attached to in
            // createView.
            if (v.getId() == R.id.tv_apply_entry_time) {
                // Taking focus here moves it off the reason editor before the keyboard is hidden
                // and the picker opens.
                applyEntryTimeView.requestFocus();
                SoftInputUtils.hideSoftInputFromWindow(v);
                showApplyEntryTimePicker();
            }
        }
    };

    private void showApplyEntryTimePicker() {
        PickerDialog pickerDialog = new PickerDialog(context);
        long minDay = checkInMillis;
        // 1000L forces long arithmetic, since 1576800000 * 1000 would overflow an int; about
        // 1.58e12 ms is added to the current time.
        long maxDay = System.currentTimeMillis() + 1000L * maxApplyEntryDiff;
        OADatePicker.Builder builder = OADatePicker.newBuilder(minDay, maxDay, selectedDateMillis, "申请转正日期");
        pickerDialog.setPanelFragmentBuilder(builder);
        pickerDialog.setOnCallBackListener(new PickerDialog.SimpleCallbackListener() {
            @Override
            public void onClick(long millis) {
                // Remembered so the picker reopens at this date, then shown as a year-month-day
                // string and announced as an input change.
                selectedDateMillis = millis;
                String dateStr = DateUtils.getYearMonthDay(millis);
                applyEntryTimeView.setText(dateStr);
                FormInputEventPoster.postInputUpdate(EventBus.getDefault());
            }
        });
        pickerDialog.show(context);
    }

    /**
     * Pads a value below 10 with a leading zero, e.g. 7 gives "07" and 12 gives "12".
     */
    public static String formatTime(int time) {
        String timeStr;
        if (time > 9) {
            timeStr = "" + time;
        } else {
            timeStr = "0" + time;
        }
        return timeStr;
    }

    @Override
    public View createView() {
        rootView = layoutInflater.inflate(R.layout.form_component_input_employ_application, null, false);
        proposerView = rootView.findViewById(R.id.tv_proposer);
        departmentView = rootView.findViewById(R.id.tv_department_name);
        jobView = rootView.findViewById(R.id.tv_job_name);
        entryTimeView = rootView.findViewById(R.id.tv_entry_time);
        applyEntryTimeView = rootView.findViewById(R.id.tv_apply_entry_time);
        reasonEdit = rootView.findViewById(R.id.edit_apply_entry_reason);
        textLimitView = rootView.findViewById(R.id.tv_text_limit);
        applyEntryTimeView.setOnClickListener(entryTimeClickListener);
        // 申请转正时间由控件赋值
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every edit, including the setText in fillViews: it posts an input update and
            // refreshes the counter, turning it red once the length reaches maxLength (e.g. 500 of
            // 500) and grey below that.
            @Override
            public void afterTextChanged(Editable s) {
                FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                textLimitView.setText(context
                        .getString(R.string.form_count_limit, s.length(), maxLength));
                if (s.length() >= maxLength) {
                    textLimitView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
                } else {
                    textLimitView.setTextColor(Color.parseColor("#B2B2B2"));
                }
            }
        });
        // Any exception here, including one from fillViews when parsing leaves applyValue null, is
        // swallowed and the views keep their inflated state.
        try {
            String fieldValue = fieldDto.getFieldValue();
            String fieldExtra = fieldDto.getFieldExtra();
            if (!TextUtils.isEmpty(fieldValue)) {
                applyValue = GsonHelper.fromJson(fieldValue, ComponentEmployApplicationValue.class);
            } else {
                applyValue = GsonHelper.fromJson(fieldExtra, ComponentEmployApplicationValue.class);
            }
            fillViews();
        } catch (Exception e) {
        }
        return rootView;
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        if (applyValue == null) {
            applyValue = new ComponentEmployApplicationValue();
        }
        // Both values are trimmed before being stored; the applicant fields already in applyValue
        // are sent back unchanged.
        applyValue.setEmploymentTime(applyEntryTimeView.getText().toString().trim());
        applyValue.setEmploymentReason(reasonEdit.getText().toString().trim());
        fieldDto.setFieldValue(GsonHelper.toJson(applyValue));
        return fieldDto;
    }

    @Override
    public GeneralFormFieldDTO getDraftDataInput() {
        // For drafts, a component that fails the check saves a null value instead of partial
        // input; a valid one defers to the base implementation.
        CheckResult checkResult = checkInput(true);
        if (checkResult.isValid) {
            return super.getDraftDataInput();
        } else {
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
    }
}
