/*
 * Shows one key/value pair of a workflow case as a single line of text, "key： value", and uses the
 * none string when Utils.isNullString reports the value as empty. getView must run before
 * bindData, because getView inflates the layout and finds contentText.
 */
package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;

/**
 * 工作流 - 详情KeyValue样式
 */
public class OAFlowCaseContentTextView extends BaseItemView {
    private TextView contentText;

    public OAFlowCaseContentTextView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue keyValue) {
        if (keyValue != null) {
            String key = keyValue.getKey();
            String value = keyValue.getValue();
            if (Utils.isNullString(value)) {
                value = context.getString(R.string.none);
            }
            contentText.setText(key + "： " + value);
        }
    }

    @Override
    public View getView() {
        // The view is inflated once and then cached, so contentText is looked up only on the first
        // call and later calls return the same view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_oa_flow_case_content_text, null);
            contentText = view.findViewById(R.id.content);
        }
        return view;
    }
}
