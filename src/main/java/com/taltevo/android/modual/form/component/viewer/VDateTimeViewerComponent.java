/*
 * Shows a read-only date or date-time field in a vertical layout, with the title above the value.
 * The field extra's mode decides the format. In range mode the first two entries of the value's
 * texts are joined as "start ~ end"; otherwise the single text is shown. The shown string is also
 * stored as the value view's tag, and isHideWhenEmpty reads that tag because the visible text may
 * be replaced by the placeholder.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormDateDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType;
import com.taltevo.rest.generalformv2.PostGeneralFormDateValue;

public class VDateTimeViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;

    public VDateTimeViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDTO) {
        super(context, controller, fieldDTO);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // Reads the tag rather than the text, since an empty field still shows the placeholder. It
        // needs createView to have run, because it reads valueView.
        return valueView.getTag() == null || Utils.isNullString(valueView.getTag().toString());
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_viewer_multiline_vertical, null, false);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        valueView = (TextView) view.findViewById(R.id.tv_value);
        // The row divider is hidden for this vertical layout.
        dividerView.setVisibility(View.GONE);

        titleView.setText(fieldDto.getFieldName());

        // Parse failures and null results both fall back to empty DTOs, so mode and texts can be
        // read below without null checks on the objects.
        GeneralFormDateDTO timeDTO = null;
        try {
            timeDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormDateDTO.class);
        } catch (Exception e) {
            timeDTO = new GeneralFormDateDTO();
        } finally {
            if (timeDTO == null) {
                timeDTO = new GeneralFormDateDTO();
            }
        }

        PostGeneralFormDateValue value = null;
        try {
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormDateValue.class);
        } catch (Exception e) {
            e.printStackTrace();
            value = new PostGeneralFormDateValue();
        } finally {
            if (value == null) {
                value = new PostGeneralFormDateValue();
            }
        }

        //判断前端格式
        boolean isRange = false;
        // Only a mode equal to RANGE's content string turns on range display. A null mode or any
        // other value means a single date.
        if (timeDTO.getMode() != null && timeDTO.getMode().equals(GeneralFormFieldModeType.RANGE.getContent())) {
            isRange = true;
        }

        if (isRange) {
            // With fewer than two entries nothing is set here and the tag stays null. Entries past
            // the second are ignored, so texts {A, B, C} show "A ~ B".
            if (value.getTexts() != null && value.getTexts().length >= 2) {
                StringBuilder dateTime = new StringBuilder(value.getTexts()[0]);
                dateTime.append(" ~ ");
                dateTime.append(value.getTexts()[1]);
                valueView.setText(dateTime.toString());
                valueView.setTag(dateTime.toString());
            }
        } else {
            if (!Utils.isNullString(value.getText())) {
                valueView.setText(value.getText());
                valueView.setTag(value.getText());
            }
        }

        // When neither branch set any text, the placeholder is shown. The tag stays null, so the
        // row still counts as empty.
        if (TextEmptyChecker2.isEmpty(valueView)) {
            valueView.setText(R.string.form_empty);
        }

        return view;
    }
}
