/*
 * Shows a read-only multi-line text field in an expandable text view with expand and collapse
 * labels. The view collapses to the line limit from the field's extra JSON, or to 10 lines when
 * that limit is null or 0. createView stores the parsed value in textValue, which isHideWhenEmpty
 * reads afterwards.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.expand.ExpandableTextView2;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormMultiLineTextDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

public class VMultiLineViewerComponent extends BaseComponent {

    public TextView valueView;
    public TextView titleView;
    public ExpandableTextView2 expandableTextView;
    public PostGeneralFormTextValue textValue = null;

    @Override
    public boolean isHideWhenEmpty() {
        // textValue is null before createView runs or when the value parse threw, and both cases
        // count as empty, as does blank text.
        if (textValue == null || Utils.isNullString(textValue.getText())) {
            return true;
        }
        return false;
    }

    public VMultiLineViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public View createView() {
        View root = layoutInflater.inflate(R.layout.form_component_viewer_singleline_vertical, null, false);
        titleView = root.findViewById(R.id.tv_title);
        expandableTextView = root.findViewById(R.id.expandable_text);
        expandableTextView.setExpandText(context.getString(R.string.expand));
        expandableTextView.setCollapseText(context.getString(R.string.collapse));
        valueView = root.findViewById(R.id.tv_value);
        dividerView.setVisibility(View.GONE);
        titleView.setText(fieldDto.getFieldName());
        // All steps share one try, so a failed value parse skips setting the text and the limit; a
        // failed extra parse leaves the text set with the Integer.MAX_VALUE limit from the step
        // before.
        try {
            textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
            expandableTextView.setMaxCollapsedLines(Integer.MAX_VALUE);
            expandableTextView.setText(textValue.getText());
            GeneralFormMultiLineTextDTO dto = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormMultiLineTextDTO.class);
            // For example, a limit of null or 0 gives 10 collapsed lines, while a limit of 5 gives
            // 5.
            expandableTextView.setMaxCollapsedLines(dto.getMultiLineLimit() == null || dto.getMultiLineLimit() == 0 ? 10 : dto.getMultiLineLimit()); // 默认10行
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whenever TextEmptyChecker2 reports valueView as empty, the form-empty string replaces
        // whatever text the expandable view received above.
        if (TextEmptyChecker2.isEmpty(valueView)) {
            expandableTextView.setText(context.getString(R.string.form_empty));
        }
        return root;
    }
}
