package com.taltevo.android.modual.form.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

/**
 * The heading of a group of fields; it sits on the thicker divider (see BaseComponent.isGroupView).
 */
public class GroupView extends BaseComponent {
    public TextView titleView;
    public TextView subtitleView;

    public GroupView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        super(context, formController, fieldDto);
    }

    @Override
    public View createView() {
        // Inflated without a parent, so the root's layout_ attributes do not apply until it is
        // added.
        View view = layoutInflater.inflate(R.layout.form_component_group, null, false);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        // A null or empty name hides the title, leaving a bare heading.
        String title = fieldDto.getFieldName() == null ? "" : fieldDto.getFieldName();
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        // The subtitle is always hidden here.
        subtitleView.setVisibility(View.GONE);
        return view;
    }
}
