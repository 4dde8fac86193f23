/*
 * Shows a read-only number form field as a title and value in one horizontal row. createView reads
 * the entered value and the number config from the field's value and extra JSON. It then builds
 * either a range text from two entries or a single number with an optional unit placed before or
 * after it. A non-empty result is stored in the value view's tag, and isHideWhenEmpty reads that
 * tag, so createView must run first.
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

public class HNumberViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;

    public HNumberViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return valueView.getTag() == null || Utils.isNullString(valueView.getTag().toString());
    }

    @Override
    public View createView() {
        View rootView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, null, false);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        valueView = (TextView) rootView.findViewById(R.id.tv_value);

        titleView.setText(fieldDto.getFieldName());
        PostGeneralFormNumberValue numberValue = null;
        try {
            numberValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormNumberValue.class);
        } catch (Exception e){
            e.printStackTrace();
            // Both a thrown error and a JSON null end with an empty value object, so the getters
            // below need no null check.
            numberValue = new PostGeneralFormNumberValue();
        } finally {
            if (numberValue == null){
                numberValue = new PostGeneralFormNumberValue();
            }
        }

        GeneralFormNumberDTO numberDTO = null;
        try{
            numberDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormNumberDTO.class);
        } catch (Exception e){
            numberDTO = new GeneralFormNumberDTO();
        } finally {
            if (numberDTO == null){
                numberDTO = new GeneralFormNumberDTO();
            }
        }

        boolean isRangeMode = false;

        // Range mode applies only when inputMode is set and its byte value equals the RANGE code;
        // any other or missing mode shows a single value.
        if (numberDTO.getInputMode() != null && numberDTO.getInputMode().byteValue() == GeneralFormFieldModeType.RANGE.getCode()){
            isRangeMode = true;
        }

        StringBuilder valueBuilder = new StringBuilder();

        if (isRangeMode){
            String[] texts = numberValue.getTexts();
            // Fewer than two entries leave the builder empty, so the placeholder is shown. Null or
            // empty entries become empty strings inside the range format.
            if (texts != null && texts.length >= 2){
                String left = Utils.isNullString(texts[0]) ? "" : texts[0];
                String right = Utils.isNullString(texts[1]) ? "" : texts[1];
                String range = context.getString(R.string.form_number_range, left, right);
                valueBuilder.append(range);
            }
        } else {
            String text = numberValue.getText();
            if (!Utils.isNullString(text)){
                // A unit is added only when unitDisplay equals the TRUE flag and a unit is
                // configured.
                valueBuilder.append(text);

                //当单位展示为是时，并且配置单位不为空
                if (numberDTO.getUnitDisplay() != null
                        && numberDTO.getUnitDisplay().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()
                        && numberDTO.getUnit() != null){
                    //位置不为1时，单位在前面显示。否则，单位在后面展示
                    if (numberDTO.getUnitPosition() != null && numberDTO.getUnitPosition() != 1){
                        // For a prefix the builder is rebuilt from scratch, because the text was
                        // already appended: text 5 with unit kg gives kg5.
                        valueBuilder = new StringBuilder();
                        valueBuilder.append(numberDTO.getUnit());
                        valueBuilder.append(numberValue.getText());
                    } else {
                        // A position of 1 or a missing position puts the unit after the text: 5
                        // and kg give 5kg.
                        valueBuilder.append(numberDTO.getUnit());
                    }
                }
            }
        }

        // The tag is set only for a non-empty result, so the placeholder text never counts as a
        // value.
        if (valueBuilder.length() == 0){
            valueView.setText(R.string.form_empty);
        } else {
            valueView.setText(valueBuilder.toString());
            valueView.setTag(valueBuilder.toString());
        }
        return rootView;
    }

    @Override
    public int getTitleViewWidth() {
        titleView.measure(0, 0);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        // Applies the shared width from the controller so that titles line up across rows.
        super.updateTitleViewWidth(width);
        titleView.setWidth(width);
    }
}
