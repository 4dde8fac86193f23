/*
 * A time-of-day field in a dynamic form. createView picks a vertical or horizontal row, reads the
 * field's JSON extra into a time config that sets the format, hint, description and default, then
 * fills the text from the saved value. Tapping the row opens a time picker seeded from the shown
 * text, and its confirm or clear writes back into timeView. Every text change notifies the data
 * pool under this field's tag, posts an input-update event and restores the title colour.
 * createView must run first, because checkInput, getInput, getData and updateTitleViewWidth all
 * dereference the views it sets.
 */
package com.taltevo.android.modual.form.component.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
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
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormTimeDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MomentPickerView extends BaseComponent implements IFormDataProvider {

    /**
     * The inflated stub, either vertical or horizontal. It holds the click listener and is
     * disabled in read-only mode, so taps there never open the dialog.
     */
    public View pickerRoot;

    public TextView titleView;

    public TextView timeView;

    // 4 selects the HH:mm:ss format, anything else HH:mm
    public int formatType = 3;

    /**
     * Holds the config parsed from the field extra JSON. It is non-null once createView has run,
     * so its getters can be called without checks.
     */
    public GeneralFormTimeDTO timeConfig;

    /**
     * Formats the displayed time and the "current" default. dateTimeFormat parses the
     * date-prefixed string that onMildClick builds to seed the dialog.
     */
    public SimpleDateFormat timeFormat;

    public SimpleDateFormat dateTimeFormat;

    public MomentPickerView(Context context, FormLayoutController formController, GeneralFormFieldDTO item) {
        super(context, formController, item);
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        // Read-only fields skip the required check and defer straight to the base class.
        if (readOnly) {
            return super.checkInput(isTipsToUser);
        }

        if (required) {
            if (isInputEmpty()) {
                CheckResult checkResult = new CheckResult(true, false, context.getString(R.string.form_switch_empty_hint, fieldDto.getFieldName()));
                // The red title is only applied when isTipsToUser is false. The text watcher
                // resets the colour on the next edit.
                if (!isTipsToUser) {
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
                }
                return checkResult;
            }
        }
        return super.checkInput(isTipsToUser);
    }

    @Override
    public View createView() {
        // The layout holds two stubs and only the one matching verticalMode is inflated. tv_title
        // and tv_time are then looked up inside that inflated part.
        View layout = layoutInflater.inflate(R.layout.form_component_input_moment_picker, null, false);
        if (verticalMode) {
            ViewStub viewStub = layout.findViewById(R.id.viewstub_vertical);
            pickerRoot = viewStub.inflate();
        } else {
            ViewStub viewStub = layout.findViewById(R.id.viewstub_horizontal);
            pickerRoot = viewStub.inflate();
        }

        titleView = pickerRoot.findViewById(R.id.tv_title);
        timeView = pickerRoot.findViewById(R.id.tv_time);

        // The required marker only appears on editable required fields.
        FormUtils.formatTitle(titleView, fieldDto.getFieldName(), required && !readOnly);

        // Whether the extra is null, blank or malformed JSON, timeConfig always ends up non-null.
        try {
            //noinspection ConstantConditions,ConstantConditions,ConstantConditions
            timeConfig = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormTimeDTO.class);
            if (timeConfig == null) {
                timeConfig = new GeneralFormTimeDTO();
            }
        } catch (Exception e) {
            if (timeConfig == null) {
                timeConfig = new GeneralFormTimeDTO();
            }
        } finally {
            if (timeConfig == null) {
                timeConfig = new GeneralFormTimeDTO();
            }
        }

        if (timeConfig.getDescription() != null && !TextUtils.isEmpty(timeConfig.getDescription().trim())) {
            setFieldDesc(timeConfig.getDescription());
        }

        // Without a configured format type, the field default of 3 stays in place, which gives
        // HH:mm.
        if (timeConfig.getFormatType() != null) {
            formatType = timeConfig.getFormatType();
        }
        try {
            if (formatType != 4) {
                timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
                dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            } else {
                timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!Utils.isNullString(timeConfig.getPlaceholder())) {
            timeView.setHint(timeConfig.getPlaceholder());
        }

        // Only the literal default "current" has any effect: it shows the current time in
        // timeFormat. Any other default value is ignored.
        if (!Utils.isNullString(timeConfig.getDefaultValue())) {
            if ("current".equals(timeConfig.getDefaultValue())) {
                if (timeFormat != null) {
                    timeView.setText(timeFormat.format(DateUtils.getCurrentDate()));
                }
            }
        }

        { // set time text
            // A saved value overrides the default. Parse errors are swallowed, so the default or
            // empty text stays. The watcher is not yet attached, so these setText calls do not
            // notify the data pool.
            try {
                PostGeneralFormTextValue textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
                if (textValue != null) {
                    timeView.setText(textValue.getText());
                }

            } catch (Exception e) {
            }
        }

        pickerRoot.setEnabled(!readOnly);
        timeView.setEnabled(!readOnly);

        if (readOnly) { // set empty hint
            if (Utils.isNullString(timeView.getText())) {
                timeView.setText(R.string.form_empty);
            }
        } else {
            pickerRoot.setEnabled(true);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are first
            // set to its minimum size, or the arrow would not show.
            Drawable rightIcon = ContextCompat.getDrawable(context, R.drawable.form_cell_arrow_icon);
            if (rightIcon != null) {
                int iconWidth = rightIcon.getMinimumWidth();
                int iconHeight = rightIcon.getMinimumHeight();
                rightIcon.setBounds(0, 0, iconWidth, iconHeight);
                timeView.setCompoundDrawables(null, null, rightIcon, null);
            }
        }

        pickerRoot.setOnClickListener(onClickListener);

        timeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on dialog confirm and clear alike, and also when the text is empty.
                DataPoolHelper.notifyChange(formController.getDataPoolKey(), getDataTag());
                FormInputEventPoster.postInputUpdate(EventBus.getDefault());
                titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));
            }
        });

        return layout;
    }

    public MildClickListener onClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Captures the view so the dialog callback writes to the field as it was when the tap
            // happened.
            final TextView timeView = MomentPickerView.this.timeView;
            // 打开格式化选择器 HH:mm
            TimePickerDialog.PickerType pickerType = TimePickerDialog.PickerType.HH_MM;
            try {
                if (formatType == 4) {
                    pickerType = TimePickerDialog.PickerType.HH_MM_SS;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The context is cast to Activity both for construction and for show, so this
            // component must be created with an Activity context.
            TimePickerDialog timePickerDialog = new TimePickerDialog((Activity) context, pickerType);
            timePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                @Override
                public boolean onConfirm(String timeFormat, long timeMillis) {
                    timeView.setText(timeFormat);
                    return true;
                }

                @Override
                public void onClear() {
                    timeView.setText("");
                }
            });
            // Prefixes today's date fields to the shown text and parses that with dateTimeFormat
            // to get the dialog's start time. For example, with the HH:mm format the text "08:30"
            // yields a time of 08:30. If the text is empty or does not match the format, the
            // exception is caught and the calendar keeps the current time.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            try {
                String timeText = calendar.get(Calendar.YEAR) + "-"
                        + calendar.get(Calendar.MONTH) + "-"
                        + (calendar.get(Calendar.DAY_OF_MONTH)) + " "
                        + timeView.getText().toString();
                calendar.setTime(dateTimeFormat.parse(timeText));
            } catch (Exception e) {
                e.printStackTrace();
            }
            timePickerDialog.setInitialPickerTime(calendar.getTimeInMillis());
            timePickerDialog.show((Activity) context);
            timePickerDialog.showClear(true);
        }
    };

    @Override
    public GeneralFormFieldDTO getInput() {
        // An empty field stores null. Otherwise the text, such as "08:30", is wrapped in a
        // PostGeneralFormTextValue and stored as JSON.
        if (isInputEmpty()) {
            fieldDto.setFieldValue(null);
        } else {
            PostGeneralFormTextValue textValue = new PostGeneralFormTextValue();

            textValue.setText(timeView.getText().toString());
            fieldDto.setFieldValue(GsonHelper.toJson(textValue));
        }
        return fieldDto;
    }

    @Override
    public int getTitleViewWidth() {
        if (titleView != null) {
            // A measure spec of 0 is UNSPECIFIED, so this returns the title's natural width. The
            // caller can use it to pick a common width and pass that back through
            // updateTitleViewWidth.
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int titleViewWidth) {
        super.updateTitleViewWidth(titleViewWidth);
        // Unlike getTitleViewWidth, there is no null guard here, so this must not be called before
        // createView.
        titleView.setWidth(titleViewWidth);
    }

    @Override
    public boolean isInputEmpty() {
        return TextUtils.isEmpty(timeView.getText());
    }

    @Override
    public String getData() {
        return timeView.getText().toString();
    }
}
