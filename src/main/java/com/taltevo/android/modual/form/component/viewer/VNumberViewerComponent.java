/*
 * Shows a read-only number field by parsing its value and its extra config. The result is either a
 * range built from the form_number_range string resource, or a single number with an optional unit
 * placed before or after it. The formatted result is also stored as the view's tag, which
 * isHideWhenEmpty checks, so the form-empty text never counts as content.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType;
import com.taltevo.rest.generalformv2.GeneralFormNumberDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormNumberValue;

public class VNumberViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;

    @Override
    public boolean isHideWhenEmpty() {
        // The tag is null whenever nothing was formatted, including a failed parse; a blank tag
        // also counts as empty.
        if (valueView.getTag() == null) {
            return true;
        }
        if (Utils.isNullString(valueView.getTag().toString())) {
            return true;
        }
        return false;
    }

    public VNumberViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public View createView() {
        View root = layoutInflater.inflate(R.layout.form_component_viewer_multiline_vertical, null, false);
        titleView = root.findViewById(R.id.tv_title);
        valueView = root.findViewById(R.id.tv_value);
        dividerView.setVisibility(View.GONE);
        titleView.setText(fieldDto.getFieldName());

        PostGeneralFormNumberValue formNumberValue = null;
        try {
            formNumberValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormNumberValue.class); // 字符串转对象
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (formNumberValue == null) {
                formNumberValue = new PostGeneralFormNumberValue();
            }
        }

        GeneralFormNumberDTO formNumberDTO = null;
        // A failed extra parse falls back silently to an empty config, which selects the
        // single-value mode without a unit.
        try {
            formNumberDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormNumberDTO.class); // 字符串转对象
        } catch (Exception e) {
            formNumberDTO = new GeneralFormNumberDTO();
        } finally {
            if (formNumberDTO == null) {
                formNumberDTO = new GeneralFormNumberDTO();
            }
        }

        // Range mode applies only when inputMode is non-null and its byte equals the RANGE code; a
        // null mode means a single value.
        boolean isRangeMode = formNumberDTO.getInputMode() != null && formNumberDTO.getInputMode().byteValue() == GeneralFormFieldModeType.RANGE.getCode() ? true : false;

        StringBuilder stringBuilder = new StringBuilder();
        if (isRangeMode) { // 范围
            // At least two entries are needed, and fewer leave the builder empty; blank entries
            // become empty strings, but the range string is still built from the resource.
            if (formNumberValue.getTexts() != null && formNumberValue.getTexts().length >= 2) {
                stringBuilder.append(context.getString(R.string.form_number_range, Utils.isNullString(formNumberValue.getTexts()[0]) ? "" : formNumberValue.getTexts()[0], Utils.isNullString(formNumberValue.getTexts()[1]) ? "" : formNumberValue.getTexts()[1]));
            }
        } else { // 单个输入框模式
            if (!Utils.isNullString(formNumberValue.getText())) {
                stringBuilder.append(formNumberValue.getText());
                // A unit is added only when unitDisplay equals the TRUE flag's code and a unit is
                // present.
                if (formNumberDTO.getUnitDisplay() != null && formNumberDTO.getUnitDisplay().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue() && formNumberDTO.getUnit() != null) {
                    // A null unitPosition or a position of 1 appends the unit, and any other value
                    // rebuilds the text with the unit first; for example, text "12" with unit "kg"
                    // gives "12kg" at position 1 and "kg12" at position 0.
                    if (formNumberDTO.getUnitPosition() != null && formNumberDTO.getUnitPosition() != 1) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(formNumberDTO.getUnit()).append(formNumberValue.getText());
                    } else {
                        stringBuilder.append(formNumberDTO.getUnit());
                    }
                }
            }

        }
        // An empty result shows the form-empty text and leaves the tag unset, so isHideWhenEmpty
        // reports the field as empty.
        if (stringBuilder.length() == 0) {
            valueView.setText(R.string.form_empty);
        } else {
            valueView.setText(stringBuilder.toString());
            valueView.setTag(stringBuilder.toString());
        }

        return root;
    }
}
