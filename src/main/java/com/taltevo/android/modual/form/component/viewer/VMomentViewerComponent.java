/*
 * Shows a read-only text field by parsing the JSON value into a text object and putting its text,
 * or the form-empty text, into the value view. The text is also stored as the view's tag, and
 * isHideWhenEmpty checks that tag rather than the displayed text, so the empty text never counts
 * as content; it needs createView to have run first.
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

public class VMomentViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;

    @Override
    public boolean isHideWhenEmpty() {
        // The tag stays null when the text was blank or could not be parsed; a tag that is a blank
        // string also counts as empty.
        if (valueView.getTag() == null) {
            return true;
        }
        if (Utils.isNullString(valueView.getTag().toString())) {
            return true;
        }
        return false;
    }

    public VMomentViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public View createView() {
        View root = layoutInflater.inflate(R.layout.form_component_viewer_multiline_vertical, null, false);
        titleView = root.findViewById(R.id.tv_title);
        valueView = root.findViewById(R.id.tv_value);
        dividerView.setVisibility(View.GONE);
        titleView.setText(fieldDto.getFieldName());

        PostGeneralFormTextValue textValue = null;
        // A failed parse is only logged, and a null result falls back to an empty value so getText
        // can be called safely.
        try {
            textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (textValue == null) {
                textValue = new PostGeneralFormTextValue();
            }
        }
        if (Utils.isNullString(textValue.getText())) {
            valueView.setText(R.string.form_empty);
        } else {
            valueView.setText(textValue.getText());
            // The tag is set only on this branch, which marks that real content exists.
            valueView.setTag(textValue.getText());
        }

        return root;
    }
}
