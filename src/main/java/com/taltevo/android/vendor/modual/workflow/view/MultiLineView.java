/*
 * Renders a key above a multi-line value, with the same phone-number highlighting and tap-to-call
 * as the key/value row. getView inflates the layout and caches the text views on first use, and
 * must be called before bindData.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;

/**
 * <p>多行内容</p>
 */

public class MultiLineView extends BaseItemView {

    public TextView valueView;
    public TextView keyView;

    public MultiLineView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue entry) {
        if (entry == null) {
            return;
        }

        String key = entry.getKey();
        final String value = entry.getValue();

        keyView.setText(key);
        // A value that Utils.isNullString rejects is replaced by the shared none string for
        // display. The phone check below still uses the original value.
        String s = Utils.isNullString(value) ? context.getString(R.string.none) : value;
        valueView.setText(s);

        // The trimmed copy is used only for the check. The listener trims the captured value again
        // when tapped, because the captured variable is the untrimmed value.
        String n = value == null ? "" : value.trim();
        // Only phone-like values get the highlight color and click listener. Other values keep the
        // color and listener from the layout.
        if (ValidatorUtil.isPhoneNumber(n)) {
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
            view = LayoutInflater.from(context).inflate(R.layout.post_item_multi_line, null);
            valueView = (TextView) view.findViewById(R.id.content);
            keyView = (TextView) view.findViewById(R.id.key);
        }
        return view;
    }
}
