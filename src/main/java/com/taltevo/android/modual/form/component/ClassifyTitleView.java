/*
 * Shows a section heading row whose text is the field DTO's field name, hiding the text view when
 * that name is null or empty. createView hides the divider that getView created before calling it,
 * so it must be reached through getView, with layoutInflater taken from a controller.
 */
package com.taltevo.android.modual.form.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

public class ClassifyTitleView  extends BaseComponent {
    public TextView mTitleView;
    public ClassifyTitleView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        super(context, formController, fieldDto);
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_classify_title, null, false);

        mTitleView = view.findViewById(R.id.tv_classify_title);
        String classTitle = fieldDto.getFieldName() == null ? "" : fieldDto.getFieldName();
        mTitleView.setVisibility(TextUtils.isEmpty(classTitle) ? View.GONE : View.VISIBLE);
        mTitleView.setText(classTitle);
        dividerView.setVisibility(View.GONE);
        return view;
    }
}
