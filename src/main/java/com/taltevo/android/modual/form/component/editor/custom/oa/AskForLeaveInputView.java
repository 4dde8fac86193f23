package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentAskForLeaveValue;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * 请假: leave type, start and end time and the length of the leave.
 */
public class AskForLeaveInputView extends BaseComponent {
    public TextView restNameView;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView durationView;
    public ComponentAskForLeaveValue value;

    public AskForLeaveInputView(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    /**
     * Takes a whole leave value (JSON of ComponentAskForLeaveValue) into the view.
     */
    public static void applyValue(AskForLeaveInputView view, String json) {
        // Unparsable JSON, or a view whose createView has not run yet, leaves the current value
        // untouched.
        ComponentAskForLeaveValue value = null;
        try {
            value = GsonHelper.fromJson(json, ComponentAskForLeaveValue.class);
        } catch (Exception ignored) {
        }
        if (value != null && view.startTimeView != null) {
            // The whole value is replaced, including the leave type and duration, which this view
            // never edits itself.
            view.value = value;
            view.fillViews();
            FormInputEventPoster.postInputUpdate(EventBus.getDefault());
        }
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_input_ask_for_leave, null, false);
        restNameView = view.findViewById(R.id.tv_edit_text_content);
        startTimeView = view.findViewById(R.id.tv_start_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        durationView = view.findViewById(R.id.tv_automatic_count);
        ((TextView) view.findViewById(R.id.tv_interval_time_title)).setText("请假时长");
        // The required mark follows required even when the field is read-only.
        view.findViewById(R.id.tv_interval_time_is_important).setVisibility(required ? View.VISIBLE : View.GONE);
        // Recount and leave balance are hidden in this form.
        view.findViewById(R.id.tv_recount).setVisibility(View.GONE);
        view.findViewById(R.id.ll_leave_balance_des).setVisibility(View.GONE);
        restNameView.setHint("请假类型");
        startTimeView.setHint("开始时间");
        endTimeView.setHint("结束时间");

        try {
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentAskForLeaveValue.class);
        } catch (Exception ignored) {
        }
        if (value == null) {
            value = new ComponentAskForLeaveValue();
        }
        fillViews();

        // Only the two times get pickers. The leave type and duration are set only by loading or
        // applyValue.
        if (!readOnly) {
            startTimeView.setOnClickListener(new PickListener(startTimeView));
            endTimeView.setOnClickListener(new PickListener(endTimeView));
        }
        return view;
    }

    public void fillViews() {
        restNameView.setText(value.getRestName());
        startTimeView.setText(value.getStartTime());
        endTimeView.setText(value.getEndTime());
        durationView.setText(value.getDurationDisplay());
    }

    @Override
    public boolean isInputEmpty() {
        // Empty when either time is missing. The leave type and duration do not count.
        return Utils.isNullString(startTimeView.getText().toString()) || Utils.isNullString(endTimeView.getText().toString());
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        if (!readOnly && required && isInputEmpty()) {
            return new CheckResult(true, false, context.getString(R.string.form_edit_empty_hint, fieldDto.getFieldName()));
        }
        return super.checkInput(isTipsToUser);
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        // Read-only fields submit the DTO as it was loaded.
        if (readOnly) {
            return fieldDto;
        }
        if (isInputEmpty()) {
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        // The times are taken from the views, which the pickers may have changed. All other fields
        // keep the loaded or applied value.
        value.setStartTime(startTimeView.getText().toString());
        value.setEndTime(endTimeView.getText().toString());
        fieldDto.setFieldValue(GsonHelper.toJson(value));
        return fieldDto;
    }

    /**
     * Picks a date and time into the given view.
     */
    public class PickListener extends MildClickListener {
        public final TextView target;

        public PickListener(TextView target) {
            this.target = target;
        }

        @Override
        public void onMildClick(View v) {
            // Each click opens a new dialog at minute precision.
            TimePickerDialog dialog = new TimePickerDialog(context, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
            dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                @Override
                public boolean onConfirm(String timeText, long timeMillis) {
                    target.setText(timeText);
                    FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                    return true;
                }

                @Override
                public void onClear() {
                    // Clearing empties the view, which makes the whole field empty for
                    // isInputEmpty.
                    target.setText("");
                    FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                }
            });
            dialog.show(context);
        }
    }
}
