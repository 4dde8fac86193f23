/*
 * Shows one key/value row of a pay slip and makes the value tappable when it passes the phone
 * number check. getView must run before bindData, because only getView inflates the layout and
 * finds the two text views that bindData writes to.
 */
package com.taltevo.android.oa.salary.view;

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

public class PaySlipKeyValueView extends BaseItemView {

    private TextView keyView;
    private TextView valueView;

    public PaySlipKeyValueView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue item) {
        // A null item leaves both text views as they are.
        if (item == null) {
            return;
        }
        String key = item.getKey();
        String realValue = item.getValue();
        keyView.setText(key);
        // A null or empty value shows the none string resource, while the raw value still drives
        // the phone check below.
        String val = TextUtils.isEmpty(realValue) ? context.getString(R.string.none) : realValue;
        valueView.setText(val);
        // Null becomes an empty string and outer spaces are trimmed, so the number checked and
        // dialed carries no surrounding whitespace.
        String tempVal = realValue == null ? "" : realValue.trim();
        // Only a match gets the highlight colour and a click listener that dials the trimmed
        // number through DeviceUtils.call.
        if (ValidatorUtil.isPhoneNumber(tempVal)) {
            valueView.setTextColor(context.getResources().getColor(R.color.sdk_color_099));
            valueView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    DeviceUtils.call(PaySlipKeyValueView.this.context, tempVal);
                }
            });
        }
    }

    @Override
    public View getView() {
        // Inflates once and caches the view, so repeated calls return the same instance with the
        // same key and value text views.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pay_slip_item_key_value, null);
            keyView = (TextView) view.findViewById(R.id.tv_keyname);
            valueView = (TextView) view.findViewById(R.id.tv_value);
        }

        return view;
    }
}
