package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.editor.rest.CalculateOverTimeDurationRequest;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentOverTimeValue;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCalculateOverTimeDurationRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CalculateOverTimeDurationCommand;
import com.taltevo.officeauto.rest.techpark.punch.CalculateOverTimeDurationResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * 加班: start and end time; the server counts the overtime length for the organization.
 */
public class OvertimeInputView extends BaseComponent {
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView countView;
    public TextView recountView;
    /**
     * Milliseconds of the times picked in this view, where 0 means not picked. Loaded values set
     * only the text, so both stay 0 until times are picked again.
     */
    public long startTimeMillis;
    public long endTimeMillis;
    public ComponentOverTimeValue value;

    public OvertimeInputView(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_input_overtime, null, false);
        startTimeView = view.findViewById(R.id.tv_start_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        countView = view.findViewById(R.id.tv_automatic_count);
        recountView = view.findViewById(R.id.tv_recount);
        ((TextView) view.findViewById(R.id.tv_hint)).setText("加班时长");
        startTimeView.setHint("开始时间");
        endTimeView.setHint("结束时间");
        recountView.setText("重新计算");
        // Recount shows only after a count fails, is abandoned or is cleared.
        recountView.setVisibility(View.GONE);

        try {
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentOverTimeValue.class);
        } catch (Exception ignored) {
        }
        if (value == null) {
            value = new ComponentOverTimeValue();
        }
        startTimeView.setText(value.getStartTime());
        endTimeView.setText(value.getEndTime());
        showDuration();

        if (!readOnly) {
            startTimeView.setOnClickListener(new PickListener(true));
            endTimeView.setOnClickListener(new PickListener(false));
            recountView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    calculate();
                }
            });
        }
        return view;
    }

    public void showDuration() {
        // Prefers durationDisPlay, then the minute display. With neither, the count is blank.
        String display = value.getDurationDisPlay() != null ? value.getDurationDisPlay() : value.getDurationInMinuteDisplay();
        countView.setText(display == null ? "" : display);
    }

    /**
     * Asks the server for the overtime length once both times are set and the end is not before the start.
     */
    public void calculate() {
        // Needs both times picked in this view. An end equal to the start is still sent to the
        // server.
        if (startTimeMillis <= 0 || endTimeMillis <= 0 || endTimeMillis < startTimeMillis) {
            return;
        }
        // The form's organization id wins, otherwise the workbench one is used.
        Long orgId = formController != null && formController.getConfig() != null ? formController.getConfig().orgId : null;
        CalculateOverTimeDurationCommand cmd = new CalculateOverTimeDurationCommand();
        cmd.setOrganizationId(orgId != null ? orgId : WorkbenchHelper.getOrgId());
        cmd.setOverTimeBeginTime(startTimeMillis);
        cmd.setOverTimeEndTime(endTimeMillis);
        CalculateOverTimeDurationRequest request = new CalculateOverTimeDurationRequest(context, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                CalculateOverTimeDurationResponse rsp = ((TechparkPunchCalculateOverTimeDurationRestResponse) response).getResponse();
                // countView is null once the view is destroyed, so a late answer is dropped.
                if (rsp != null && countView != null) {
                    value.setDurationInMinute(rsp.getDurationInMinute());
                    value.setDurationDisPlay(rsp.getDurationDisPlay());
                    // A server count clears the custom edit flag.
                    value.setCustomEditFlag((byte) 0);
                    recountView.setVisibility(View.GONE);
                    showDuration();
                    FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
                // A failure clears the length and shows recount so the user can try again.
                resetDuration();
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // A request that quits is treated like a failure.
                if (state == RestRequestBase.RestState.QUIT) {
                    resetDuration();
                }
            }
        });
        // Tagged with this view so that onDestroy can cancel it.
        RestRequestManager.addRequest(request.call(), this);
    }

    public void resetDuration() {
        if (countView == null) {
            return;
        }
        // Zero minutes makes checkInput reject filled times until a count succeeds.
        value.setDurationInMinute(0L);
        value.setDurationDisPlay(null);
        countView.setText("");
        recountView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isInputEmpty() {
        return Utils.isNullString(startTimeView.getText().toString()) || Utils.isNullString(endTimeView.getText().toString());
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        // Read-only fields skip both the required rule and the zero-length rule.
        if (readOnly) {
            return super.checkInput(isTipsToUser);
        }
        if (required && isInputEmpty()) {
            return new CheckResult(true, false, context.getString(R.string.form_edit_empty_hint, fieldDto.getFieldName()));
        }
        // Filled times need a positive server count. A null or zero length returns this message
        // instead.
        if (!isInputEmpty() && (value.getDurationInMinute() == null || value.getDurationInMinute() <= 0)) {
            return new CheckResult(false, false, "加班时长不能为0");
        }
        return super.checkInput(isTipsToUser);
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        if (readOnly) {
            return fieldDto;
        }
        if (isInputEmpty()) {
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        // The times come from the views. The length and flag stay as the last count or the loaded
        // value set them.
        value.setStartTime(startTimeView.getText().toString());
        value.setEndTime(endTimeView.getText().toString());
        fieldDto.setFieldValue(GsonHelper.toJson(value));
        return fieldDto;
    }

    @Override
    public void onDestroy() {
        RestRequestManager.cancelAll(this);
        // Nulling countView marks the view as gone for callbacks that still arrive.
        countView = null;
        super.onDestroy();
    }

    /**
     * Picks the start or the end time, then counts the length again.
     */
    public class PickListener extends MildClickListener {
        public final boolean start;

        public PickListener(boolean start) {
            this.start = start;
        }

        @Override
        public void onMildClick(View v) {
            TimePickerDialog dialog = new TimePickerDialog(context, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
            dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                @Override
                public boolean onConfirm(String timeText, long timeMillis) {
                    if (start) {
                        startTimeMillis = timeMillis;
                        startTimeView.setText(timeText);
                    } else {
                        endTimeMillis = timeMillis;
                        endTimeView.setText(timeText);
                    }
                    // Counts again after each pick. It returns at once while the other time is
                    // still missing.
                    calculate();
                    FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                    return true;
                }

                @Override
                public void onClear() {
                    if (start) {
                        startTimeMillis = 0;
                        startTimeView.setText("");
                    } else {
                        endTimeMillis = 0;
                        endTimeView.setText("");
                    }
                    // Clearing either time drops the count and shows recount.
                    resetDuration();
                    FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                }
            });
            dialog.show(context);
        }
    }
}
