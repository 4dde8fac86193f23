package com.taltevo.android.modual.form.component.editor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IFormDataProvider;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormDateDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType;
import com.taltevo.rest.generalformv2.PostGeneralFormDateValue;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Date field: one date, or a start and an end when the mode is RANGE; format type 1 adds the time.
 */
public class DateTimePickerView extends BaseComponent implements IFormDataProvider {
    public TextView titleView;
    public TextView dateTimeView;
    public TextView startTimeView;
    public TextView endTimeView;
    public boolean rangeMode;
    /**
     * Date only by default; formatType 1 below switches the picker to date and time.
     */
    public TimePickerDialog.PickerType pickerType = TimePickerDialog.PickerType.YYYY_MM_DD;
    /**
     * Milliseconds, where 0 means unset. value is used in single mode, startValue and endValue in
     * range mode.
     */
    public long value;
    public long startValue;
    public long endValue;

    public DateTimePickerView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        super(context, formController, fieldDto);
    }

    @Override
    public View createView() {
        GeneralFormDateDTO dateDTO = null;
        // Bad or missing extra JSON falls back to the defaults: a single date, date only.
        try {
            dateDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormDateDTO.class);
        } catch (Exception ignored) {
        }
        if (dateDTO == null) {
            dateDTO = new GeneralFormDateDTO();
        }
        // The constant is compared first, so a null mode simply means single mode.
        rangeMode = GeneralFormFieldModeType.RANGE.getContent().equals(dateDTO.getMode());
        if (dateDTO.getFormatType() != null && dateDTO.getFormatType().intValue() == 1) {
            pickerType = TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM;
        }

        View layout = layoutInflater.inflate(R.layout.form_component_input_datetime_picker, null, false);
        // Only the stub for the current orientation is inflated, and every lookup below searches
        // it, so both stubs need the same ids.
        View content = ((ViewStub) layout.findViewById(verticalMode ? R.id.viewstub_vertical : R.id.viewstub_horizontal)).inflate();
        titleView = content.findViewById(R.id.tv_title);
        dateTimeView = content.findViewById(R.id.tv_datetime);
        startTimeView = content.findViewById(R.id.tv_start_time);
        endTimeView = content.findViewById(R.id.tv_end_time);
        // The required mark is dropped in read-only mode, where nothing can be entered.
        FormUtils.formatTitle(titleView, fieldDto.getFieldName(), required && !readOnly);
        dateTimeView.setVisibility(rangeMode ? View.GONE : View.VISIBLE);
        content.findViewById(R.id.layout_datetime_interval).setVisibility(rangeMode ? View.VISIBLE : View.GONE);
        dateTimeView.setHint(R.string.form_hint_please_choice);
        startTimeView.setHint(R.string.form_datetime_range_hint_start);
        endTimeView.setHint(R.string.form_datetime_range_hint_end);

        PostGeneralFormDateValue dateValue = null;
        // A stored value that fails to parse counts as no value, and the "current" default below
        // may apply.
        try {
            dateValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormDateValue.class);
        } catch (Exception ignored) {
        }
        if (dateValue != null) {
            // Both shapes are read whatever the mode, so a value saved under the other mode still
            // fills what it can. Texts fill the views; the millis drive the picker limits and
            // getData.
            dateTimeView.setText(dateValue.getText());
            // A null millisecond value becomes 0, which the pickers treat as unset.
            value = dateValue.getValue() == null ? 0 : dateValue.getValue();
            // Fewer than two entries leave the range views empty.
            if (dateValue.getTexts() != null && dateValue.getTexts().length >= 2) {
                startTimeView.setText(dateValue.getTexts()[0]);
                endTimeView.setText(dateValue.getTexts()[1]);
            }
            if (dateValue.getValues() != null && dateValue.getValues().length >= 2) {
                startValue = dateValue.getValues()[0] == null ? 0 : dateValue.getValues()[0];
                endValue = dateValue.getValues()[1] == null ? 0 : dateValue.getValues()[1];
            }
        } else if (editMode && "current".equals(dateDTO.getDefaultValue())) {
            // Only in edit mode with no stored value does "current" fill all three views with now.
            // It uses the picker's pattern in Locale.CHINA, so the text does not depend on the
            // device locale.
            long now = System.currentTimeMillis();
            String text = new SimpleDateFormat(pickerType.getPattern(), Locale.CHINA).format(now);
            dateTimeView.setText(text);
            startTimeView.setText(text);
            endTimeView.setText(text);
            value = startValue = endValue = now;
        }

        if (readOnly) {
            // isInputEmpty reads the view texts, so this must run after the stored or default text
            // is set. An empty read-only range falls back to the single-date view to show
            // form_empty.
            if (isInputEmpty()) {
                dateTimeView.setVisibility(View.VISIBLE);
                dateTimeView.setText(R.string.form_empty);
                content.findViewById(R.id.layout_datetime_interval).setVisibility(View.GONE);
            }
        } else {
            // Pickers open only in editable fields.
            dateTimeView.setOnClickListener(new PickListener(0));
            startTimeView.setOnClickListener(new PickListener(1));
            endTimeView.setOnClickListener(new PickListener(2));
            // Watchers are added after the initial text is set, so loading a value or default
            // fires no change.
            dateTimeView.addTextChangedListener(watcher);
            startTimeView.addTextChangedListener(watcher);
            endTimeView.addTextChangedListener(watcher);
        }
        // Registered in the form's data pool under its tag; the watcher notifies the same key and
        // tag on each edit.
        DataPoolHelper.putData(formController.getDataPoolKey(), getDataTag(), this);
        return layout;
    }

    public final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every text change, clearing included, notifies the pool, posts an input update and
            // turns the title back from a failed check's red.
            DataPoolHelper.notifyChange(formController.getDataPoolKey(), getDataTag());
            FormInputEventPoster.postInputUpdate(EventBus.getDefault());
            titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));
        }
    };

    /**
     * Opens the picker for the single date (0), the start (1) or the end (2).
     */
    public class PickListener extends MildClickListener {
        public final int which;

        public PickListener(int which) {
            this.which = which;
        }

        @Override
        public void onMildClick(View v) {
            TimePickerDialog dialog = new TimePickerDialog(context, pickerType);
            // An unset value (0) leaves the picker at its own starting time.
            long initial = which == 0 ? value : which == 1 ? startValue : endValue;
            if (initial > 0) {
                dialog.setInitialPickerTime(initial);
            }
            // When set, the other bound is passed as a limit: the start for the end picker, the
            // end for the start picker.
            if (which == 2 && startValue > 0) {
                dialog.setStartLimitTime(startValue);
            }
            if (which == 1 && endValue > 0) {
                dialog.setEndLimitTime(endValue);
            }
            dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                @Override
                public boolean onConfirm(String timeText, long timeMillis) {
                    set(timeText, timeMillis);
                    return true;
                }

                // Clearing sets empty text and 0 millis, which isInputEmpty and the pickers read
                // as no value.
                @Override
                public void onClear() {
                    set("", 0);
                }
            });
            dialog.show(context);
        }

        /**
         * The millis are stored before setText because setText fires the watcher, whose listeners
         * may read getData.
         */
        public void set(String text, long millis) {
            if (which == 0) {
                value = millis;
                dateTimeView.setText(text);
            } else if (which == 1) {
                startValue = millis;
                startTimeView.setText(text);
            } else {
                endValue = millis;
                endTimeView.setText(text);
            }
        }
    }

    @Override
    public boolean isInputEmpty() {
        if (rangeMode) {
            // In range mode both ends need text, so one empty end makes the whole field empty.
            // Emptiness comes from the texts, not the millis.
            return Utils.isNullString(startTimeView.getText().toString()) || Utils.isNullString(endTimeView.getText().toString());
        }
        return Utils.isNullString(dateTimeView.getText().toString());
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        // Read-only fields skip this check. Without tips the title turns red instead; the message
        // is returned either way.
        if (!readOnly && required && isInputEmpty()) {
            if (!isTipsToUser) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
            }
            return new CheckResult(true, false, context.getString(R.string.form_switch_empty_hint, fieldDto.getFieldName()));
        }
        return super.checkInput(isTipsToUser);
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        // Read-only fields are returned as loaded, with no re-encoding.
        if (readOnly) {
            return fieldDto;
        }
        if (isInputEmpty()) {
            // An empty field, including a half-filled range, is sent with a null value, which
            // replaces any stored one.
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        PostGeneralFormDateValue dateValue = new PostGeneralFormDateValue();
        if (rangeMode) {
            // Only the current mode's shape is filled; the other is left unset.
            dateValue.setTexts(new String[]{startTimeView.getText().toString(), endTimeView.getText().toString()});
            dateValue.setValues(new Long[]{startValue, endValue});
        } else {
            dateValue.setText(dateTimeView.getText().toString());
            dateValue.setValue(value);
        }
        fieldDto.setFieldValue(GsonHelper.toJson(dateValue));
        return fieldDto;
    }

    /**
     * The chosen time in milliseconds, for calculations; a range gives its length.
     */
    @Override
    public String getData() {
        if (isInputEmpty()) {
            return null;
        }
        // For example, start 1,000,000 and end 4,600,000 give "3600000", one hour. An end before
        // the start gives a negative length, and text with 0 millis gives "0".
        return String.valueOf(rangeMode ? endValue - startValue : value);
    }

    @Override
    public int getTitleViewWidth() {
        if (titleView != null && !verticalMode) {
            // measure(0, 0) is UNSPECIFIED both ways, giving the title's full unwrapped width for
            // aligning horizontal titles.
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int titleMaxWidth) {
        // Only horizontal layouts take the shared width; vertical mode ignores it.
        if (titleView != null && !verticalMode) {
            titleView.setWidth(titleMaxWidth);
        }
    }
}
