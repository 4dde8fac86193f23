/*
 * Shows a date or date-range form field as a one-line title and value row. createView reads the
 * field extra into a GeneralFormDateDTO to learn the mode, and the field value into a
 * PostGeneralFormDateValue that holds the text; each falls back to an empty DTO. The shown text is
 * also stored as the value view's tag. isHideWhenEmpty reads only that tag, so it needs createView
 * to have run and counts the empty-form placeholder as empty.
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
import com.taltevo.rest.generalformv2.GeneralFormDateDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType;
import com.taltevo.rest.generalformv2.PostGeneralFormDateValue;

public class HDateTimeViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;

    public HDateTimeViewerComponent(Context context, FormLayoutController layoutController, GeneralFormFieldDTO fieldDto) {
        super(context, layoutController, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // An unset tag means the placeholder was shown. A tag whose string Utils.isNullString
        // accepts is treated the same way.
        return valueView.getTag() == null || Utils.isNullString(valueView.getTag().toString());
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, null, false);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        valueView = (TextView) view.findViewById(R.id.tv_value);
        titleView.setText(fieldDto.getFieldName());

        //fieldExtra
        GeneralFormDateDTO generalFormDateDTO = null;
        try {
            // Unlike the value parse below, a failure here is dropped without a stack trace. In
            // every path the fallback DTO is what the mode check reads.
            generalFormDateDTO =  GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormDateDTO.class);
            if (generalFormDateDTO == null) {
                generalFormDateDTO = new GeneralFormDateDTO();
            }
        } catch (Exception e) {
            generalFormDateDTO = new GeneralFormDateDTO();
        } finally {
            if (generalFormDateDTO == null) {
                generalFormDateDTO = new GeneralFormDateDTO();
            }
        }

        //fieldValue
        PostGeneralFormDateValue postGeneralFormDateValue = null;
        try {
            // Any null result or parse error ends with an empty value object, which then takes the
            // placeholder branch in either mode.
            postGeneralFormDateValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormDateValue.class);

            if (postGeneralFormDateValue == null) {
                postGeneralFormDateValue = new PostGeneralFormDateValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            postGeneralFormDateValue = new PostGeneralFormDateValue();
        } finally {
            if (postGeneralFormDateValue == null) {
                postGeneralFormDateValue = new PostGeneralFormDateValue();
            }
        }

        // Range mode applies only when the extra's mode equals the RANGE content string; a null
        // mode means a single value.
        boolean isRangeDateTime = generalFormDateDTO.getMode() != null && generalFormDateDTO.getMode().equals(GeneralFormFieldModeType.RANGE.getContent());
        if (isRangeDateTime) {
            // A range needs at least two texts, and only the first two are used. For example,
            // texts A, B, C show "A", then a line break, then "~ B". Fewer than two texts shows
            // the placeholder and sets no tag.
            if (postGeneralFormDateValue.getTexts() != null && postGeneralFormDateValue.getTexts().length >= 2) {
                StringBuilder sb = new StringBuilder(postGeneralFormDateValue.getTexts()[0]);
                sb.append("\n~ ");
                sb.append(postGeneralFormDateValue.getTexts()[1]);

                valueView.setText(sb.toString());
                // Single-line is turned off so the line break in the range text shows as two
                // lines.
                valueView.setSingleLine(false);
                valueView.setTag(sb.toString());
            } else {
                valueView.setText(R.string.form_empty);
            }
        } else{
            // A single value is shown, and tagged, only when Utils.isNullString rejects it;
            // otherwise the placeholder shows with no tag.
            if (!Utils.isNullString(postGeneralFormDateValue.getText())) {
                valueView.setText(postGeneralFormDateValue.getText());
                valueView.setTag(postGeneralFormDateValue.getText());
            } else {
                valueView.setText(R.string.form_empty);
            }
        }

        return view;
    }

    @Override
    public int getTitleViewWidth() {
        // Measures with UNSPECIFIED specs to get the title's natural width. There is no null check
        // here, so this needs createView to have run first.
        titleView.measure(0, 0);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        // The base class handles the width first, then the same width is set on the title.
        titleView.setWidth(width);
    }
}
