/*
 * Renders one key/value pair as a label and a value. A value that looks like a phone number is
 * highlighted and dials that number when tapped. getView inflates the layout once and caches both
 * text views, so it must run before bindData, which writes into them.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.ValidatorUtil;

/**
 * <p>键值对Item</p>
 */

public class KeyValueView extends BaseItemView{

    public TextView keyView;
    public TextView valueView;

    public KeyValueView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue entry) {
        if (entry == null) {
            return;
        }

        String keyName = entry.getKey();
        final String value = entry.getValue();
        keyView.setText(keyName);
        // A null or empty value shows the shared none string instead.
        valueView.setText(TextUtils.isEmpty(value) ? context.getString(R.string.none) : value);

        // The value is trimmed before the phone check, so surrounding spaces don't stop a number
        // from being recognized. The listener trims the captured value again when it dials.
        String n = value == null ? "" : value.trim();
        if (ValidatorUtil.isPhoneNumber(n)) {
            // Only phone-like values get the highlight color and click listener. Other values keep
            // the color and listener from the layout.
            valueView.setTextColor(context.getResources().getColor(R.color.sdk_color_099));
            valueView.setOnClickListener(new MildClickListener() {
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
            view = LayoutInflater.from(context).inflate(R.layout.post_item_key_value, null);
            keyView = (TextView) view.findViewById(R.id.tv_keyname);
            valueView = (TextView) view.findViewById(R.id.tv_value);
        }

        return view;
    }
}
