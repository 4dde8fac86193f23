/*
 * Shows a fixed unsupported-item message in place of an entry's content; the entry's key and value
 * are never read.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * <p>暂不支持显示的Item</p>
 */

public class UnsupportItemView extends BaseItemView {

    public TextView valueView;

    public UnsupportItemView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue entry) {
        // A null entry leaves the text as inflated, and any non-null entry gets the same message.
        // getView must run first so valueView exists.
        if (entry == null) {
            return;
        }

        valueView.setText(R.string.my_task_post_item_unsupport);
    }

    @Override
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.post_item_unsupport_item, null);
            valueView = (TextView) view.findViewById(R.id.tv_value);
        }
        return view;
    }
}
