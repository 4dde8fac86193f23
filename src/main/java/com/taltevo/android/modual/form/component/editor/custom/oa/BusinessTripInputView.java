package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentBusinessTripValue;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * 出差: start and end time and the length in days.
 */
public class BusinessTripInputView extends BaseComponent {
    public TextView startTimeView;
    public TextView endTimeView;
    public EditText decimalInput;

    public BusinessTripInputView(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_input_business_trip, null, false);
        ((TextView) view.findViewById(R.id.tv_start_time_title)).setText("出差时间");
        ((TextView) view.findViewById(R.id.tv_interval_time_title)).setText("出差时长（天）");
        view.findViewById(R.id.tv_start_time_is_important).setVisibility(required ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_interval_time_is_important).setVisibility(required ? View.VISIBLE : View.GONE);
        startTimeView = view.findViewById(R.id.tv_start_time_content);
        endTimeView = view.findViewById(R.id.tv_end_time_content);
        decimalInput = view.findViewById(R.id.edit_text_interval_day_content);
        startTimeView.setHint("开始时间");
        endTimeView.setHint("结束时间");
        // The duration accepts unsigned decimals, for example 1.5 days.
        decimalInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // A missing or unparsable value leaves all three views empty.
        try {
            ComponentBusinessTripValue value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentBusinessTripValue.class);
            if (value != null) {
                startTimeView.setText(value.getStartTime());
                endTimeView.setText(value.getEndTime());
                // A null duration shows as empty text. Otherwise the double's own text is shown,
                // so 2 days appears as "2.0".
                decimalInput.setText(value.getDuration() == null ? "" : String.valueOf(value.getDuration()));
            }
        } catch (Exception ignored) {
        }

        // Read-only views are disabled and get no pickers and no watchers, so they never post
        // input updates.
        boolean editable = !readOnly;
        startTimeView.setEnabled(editable);
        endTimeView.setEnabled(editable);
        decimalInput.setEnabled(editable);
        if (editable) {
            startTimeView.setOnClickListener(new PickListener(startTimeView));
            endTimeView.setOnClickListener(new PickListener(endTimeView));
            decimalInput.setOnFocusChangeListener(new FocusChangeDispatcher(this));
            // A single watcher serves all three views, so any change, picked or typed, posts an
            // input update. The pickers therefore post nothing themselves.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                }
            };
            startTimeView.addTextChangedListener(watcher);
            endTimeView.addTextChangedListener(watcher);
            decimalInput.addTextChangedListener(watcher);
        }
        return view;
    }

    @Override
    public boolean isInputEmpty() {
        // All three parts are needed. Any one of them empty makes the whole field empty.
        return Utils.isNullString(startTimeView.getText().toString())
                || Utils.isNullString(endTimeView.getText().toString())
                || Utils.isNullString(decimalInput.getText().toString());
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
        // A partly filled field is submitted as null.
        if (isInputEmpty()) {
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        // A new value is built on each call, so only the times and the duration are sent.
        ComponentBusinessTripValue value = new ComponentBusinessTripValue();
        value.setStartTime(startTimeView.getText().toString());
        value.setEndTime(endTimeView.getText().toString());
        try {
            // Text the parser rejects, such as "." alone, leaves the duration unset while the
            // times are still sent.
            value.setDuration(Double.parseDouble(decimalInput.getText().toString()));
        } catch (NumberFormatException ignored) {
        }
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
            // Each click opens a new dialog at minute precision. The text change from onConfirm or
            // onClear reaches the watcher.
            TimePickerDialog dialog = new TimePickerDialog(context, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
            dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                @Override
                public boolean onConfirm(String timeText, long timeMillis) {
                    target.setText(timeText);
                    return true;
                }

                @Override
                public void onClear() {
                    target.setText("");
                }
            });
            dialog.show(context);
        }
    }
}
