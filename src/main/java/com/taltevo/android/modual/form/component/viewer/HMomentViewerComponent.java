/*
 * Shows a text-valued form field as a one-line title and value row, reading the field value into a
 * PostGeneralFormTextValue. The text is shown and also stored as the value view's tag; if there is
 * no text, the empty-form placeholder is shown and no tag is set. isHideWhenEmpty reads only that
 * tag, so it needs createView to have run first.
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
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

public class HMomentViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;

    public HMomentViewerComponent(Context context, FormLayoutController layoutController, GeneralFormFieldDTO fieldDto) {
        super(context, layoutController, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // An unset tag marks the placeholder case, so a field with no text is reported as empty.
        return valueView.getTag() == null || Utils.isNullString(valueView.getTag().toString());
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, null, false);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        valueView = (TextView) view.findViewById(R.id.tv_value);
        titleView.setText(fieldDto.getFieldName());

        //fieldValue
        PostGeneralFormTextValue postGeneralFormTextValue = null;
        try {
            // The try, the catch and the finally each fall back to an empty value object, so a
            // null result or a parse error leads to the placeholder branch.
            postGeneralFormTextValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
            if (postGeneralFormTextValue == null) {
                postGeneralFormTextValue = new PostGeneralFormTextValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            postGeneralFormTextValue = new PostGeneralFormTextValue();
        } finally {
            if (postGeneralFormTextValue == null) {
                postGeneralFormTextValue = new PostGeneralFormTextValue();
            }
        }

        // Text that Utils.isNullString accepts shows the placeholder and leaves the tag unset.
        if (Utils.isNullString(postGeneralFormTextValue.getText())) {
            valueView.setText(R.string.form_empty);
        } else {
            valueView.setText(postGeneralFormTextValue.getText());
            valueView.setTag(postGeneralFormTextValue.getText());
        }

        return view;
    }

    @Override
    public int getTitleViewWidth() {
        // Measures with UNSPECIFIED specs to get the title's natural width. There is no null
        // guard, so this needs createView first.
        titleView.measure(0, 0);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        titleView.setWidth(width);
    }
}
