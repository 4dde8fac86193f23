/*
 * Shows a sub-group heading from the item's key. getView inflates the layout once and bindData
 * sets the text, so getView must be called first.
 */
package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;

/**
 * <pre>
 *  分组 key
 * </pre>
 */
public class OAFlowCaseSubGroupView extends BaseItemView {

    public TextView keyText;

    public OAFlowCaseSubGroupView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue data) {
        if (data == null) {
            return;
        }
        String key = data.getKey();
        // A null or empty key clears the text; the label is the view found under the tv_value id.
        keyText.setText(TextUtils.isEmpty(key)? "" : key);
    }

    @Override
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_oa_flow_case_sub_group, null);
            keyText = view.findViewById(R.id.tv_value);
        }
        return view;
    }
}
