/*
 * Shows a group heading key and, when there is one, a value line under it. getView inflates the
 * layout and finds the views, and bindData fills them, so getView must be called first.
 */
package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;

/**
 * <pre>
 *  分组 key
 * </pre>
 */
public class OAFlowCaseGroupView extends BaseItemView {

    public TextView valueText;
    public TextView keyText;
    public LinearLayout valuesLayout;

    public OAFlowCaseGroupView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue data) {
        if (data == null) {
            return;
        }
        String key = data.getKey();
        String value = data.getValue();

        // An empty or null key clears the label rather than leaving earlier text in place.
        keyText.setText(TextUtils.isEmpty(key)? "" : key);

        // A non-empty value shows the value row. Otherwise the row is hidden and its text cleared,
        // so a reused view keeps no stale value.
        if(!TextUtils.isEmpty(value)){
            valuesLayout.setVisibility(View.VISIBLE);
            valueText.setText(String.format("%1$s", value));
        } else{
            valuesLayout.setVisibility(View.GONE);
            valueText.setText("");
        }
    }

    @Override
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_oa_flow_case_group, null);
            keyText = view.findViewById(R.id.tv_key);
            valuesLayout = view.findViewById(R.id.ll_values);
            valueText = view.findViewById(R.id.tv_value);
        }
        return view;
    }
}
