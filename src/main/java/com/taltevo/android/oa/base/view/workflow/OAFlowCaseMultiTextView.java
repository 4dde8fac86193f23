/*
 * Shows a labelled multi-line text value and makes it tappable to dial when the trimmed value
 * validates as a phone number. getView inflates the layout and finds the two text views, which
 * bindData then fills.
 */
package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;

/**
 * <pre>
 *    多行文本单模块
 * </pre>
 */
public class OAFlowCaseMultiTextView extends BaseItemView {
    public TextView keyNameText;
    public TextView valueText;

    public OAFlowCaseMultiTextView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue data) {
        if (data == null) {
            return;
        }
        String keyName = data.getKey();
        final String value = data.getValue();
        keyNameText.setText(keyName);

        // An empty or null value shows the shared "none" string.
        valueText.setText(TextUtils.isEmpty(value) ? context.getString(R.string.none) : value);

        // Null becomes an empty string so the phone check never receives null, and surrounding
        // spaces are dropped, so " 123 " is checked as "123".
        String telephone = value == null ? "" : value.trim();
        if (ValidatorUtil.isPhoneNumber(telephone)) {
            // Phone-like values get a distinct colour and a click that places the call with the
            // trimmed value; other values leave the colour and listener as they are.
            valueText.setTextColor(context.getResources().getColor(R.color.sdk_color_099));
            valueText.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    DeviceUtils.call(context, value.trim());
                }
            });
        }
    }

    @Override
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_oa_flow_case_multi_text, null);
            keyNameText = view.findViewById(R.id.tv_keyname);
            valueText = view.findViewById(R.id.tv_value);
        }
        return view;
    }
}
