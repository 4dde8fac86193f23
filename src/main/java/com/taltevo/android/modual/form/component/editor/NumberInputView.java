package com.taltevo.android.modual.form.component.editor;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IFormDataProvider;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.form.widget.Stepper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType;
import com.taltevo.rest.generalformv2.GeneralFormNumberDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormNumberValue;

import org.greenrobot.eventbus.EventBus;

/**
 * Number field: one value in a stepper, or a range of two values when the input mode is RANGE.
 */
public class NumberInputView extends BaseComponent implements IFormDataProvider {
    public TextView titleView;
    public Stepper stepper;
    public EditText minInput;
    public EditText maxInput;
    public GeneralFormNumberDTO numberDTO;
    public boolean rangeMode;

    public NumberInputView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        super(context, formController, fieldDto);
    }

    @Override
    public View createView() {
        try {
            // A missing or unparsable extra falls back to an empty DTO, so numberDTO is never null
            // after this.
            numberDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormNumberDTO.class);
        } catch (Exception ignored) {
        }
        if (numberDTO == null) {
            numberDTO = new GeneralFormNumberDTO();
        }
        // Any input mode other than RANGE, including none, gives the single stepper.
        rangeMode = numberDTO.getInputMode() != null && numberDTO.getInputMode().byteValue() == GeneralFormFieldModeType.RANGE.getCode();
        PostGeneralFormNumberValue value = null;
        try {
            // A saved value that does not parse leaves value null. The range then starts empty,
            // and the stepper falls back to the default value.
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormNumberValue.class);
        } catch (Exception ignored) {
        }

        View layout = layoutInflater.inflate(R.layout.form_component_input_number, null, false);
        View content;
        if (rangeMode) {
            content = ((ViewStub) layout.findViewById(R.id.viewstub_range)).inflate();
            minInput = content.findViewById(R.id.et_min);
            maxInput = content.findViewById(R.id.et_max);
            // Range bounds accept signed decimals, for example -2.5.
            int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
            minInput.setInputType(inputType);
            maxInput.setInputType(inputType);
            // Saved bounds are shown only when both are present. A shorter array leaves both
            // inputs empty.
            if (value != null && value.getTexts() != null && value.getTexts().length >= 2) {
                minInput.setText(value.getTexts()[0]);
                maxInput.setText(value.getTexts()[1]);
            }
            minInput.setEnabled(!readOnly);
            maxInput.setEnabled(!readOnly);
            minInput.setOnFocusChangeListener(new NumberInputFocusListener(this, 0));
            maxInput.setOnFocusChangeListener(new NumberInputFocusListener(this, 0));
            minInput.addTextChangedListener(watcher);
            maxInput.addTextChangedListener(watcher);
        } else {
            View single = ((ViewStub) layout.findViewById(R.id.viewstub_single)).inflate();
            // verticalMode picks the stepper layout. The title width methods below use the same
            // flag.
            content = ((ViewStub) single.findViewById(verticalMode ? R.id.viewstub_vertical : R.id.viewstub_horizontal)).inflate();
            stepper = content.findViewById(R.id.stepper);
            // A saved value wins over the default value.
            if (value != null && !Utils.isNullString(value.getText())) {
                stepper.getEditText().setText(value.getText());
            } else if (!Utils.isNullString(numberDTO.getDefaultValue())) {
                stepper.getEditText().setText(numberDTO.getDefaultValue());
            }
            // Reads the text just set into the stepper before it is shown.
            Stepper.readValueFromText(stepper);
            stepper.setReadOnly(readOnly);
            stepper.getEditText().setOnFocusChangeListener(new NumberInputFocusListener(this, 1));
            stepper.getEditText().addTextChangedListener(watcher);
        }
        // Both layouts must supply tv_title. The watcher and checkInput use titleView without a
        // null check.
        titleView = content.findViewById(R.id.tv_title);
        FormUtils.formatTitle(titleView, fieldDto.getFieldName(), required && !readOnly);
        // Registers this field under its data tag. The watcher notifies the same key and tag on
        // every edit.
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
            DataPoolHelper.notifyChange(formController.getDataPoolKey(), getDataTag());
            FormInputEventPoster.postInputUpdate(EventBus.getDefault());
            // Any edit clears the red title left by a failed check.
            titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));
        }
    };

    /**
     * The typed number is taken into the stepper and shown in its format once the input loses focus.
     */
    public void onInputFocusLost() {
        Stepper.readValueFromText(stepper);
        // An empty text skips updateState.
        if (!Utils.isNullString(stepper.getEditText().getText().toString())) {
            stepper.updateState();
        }
    }

    @Override
    public boolean isInputEmpty() {
        if (rangeMode) {
            // A range counts as empty only when both bounds are empty. With one bound filled, the
            // other is submitted as an empty string.
            return Utils.isNullString(minInput.getText().toString()) && Utils.isNullString(maxInput.getText().toString());
        }
        return Utils.isNullString(stepper.getEditText().getText().toString());
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        if (!readOnly && required && isInputEmpty()) {
            // The title turns red only when isTipsToUser is false.
            if (!isTipsToUser) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
            }
            return new CheckResult(true, false, context.getString(R.string.form_edit_empty_hint, fieldDto.getFieldName()));
        }
        return super.checkInput(isTipsToUser);
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        if (isInputEmpty()) {
            // Empty input clears the stored value rather than sending an empty JSON value.
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        PostGeneralFormNumberValue value = new PostGeneralFormNumberValue();
        if (rangeMode) {
            value.setTexts(new String[]{minInput.getText().toString(), maxInput.getText().toString()});
        } else {
            value.setText(stepper.getEditText().getText().toString());
        }
        fieldDto.setFieldValue(GsonHelper.toJson(value));
        return fieldDto;
    }

    /**
     * The single value for calculations; a range gives none.
     */
    @Override
    public String getData() {
        // Returns the raw text, which is empty rather than null when nothing is typed.
        return rangeMode ? null : stepper.getEditText().getText().toString();
    }

    @Override
    public int getTitleViewWidth() {
        if (titleView != null && !verticalMode) {
            // A measure spec of 0 (unspecified) gives the title's natural width. Vertical mode
            // keeps the base width.
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int titleMaxWidth) {
        if (titleView != null && !verticalMode) {
            titleView.setWidth(titleMaxWidth);
        }
    }
}
