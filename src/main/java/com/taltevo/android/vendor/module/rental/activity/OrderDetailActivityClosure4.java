/*
 * Click listener that hands the list captured at construction to
 * CheckAttachmentFragment.actionActivity, using the detail activity as context.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.rental.fragment.CheckAttachmentFragment;

import java.util.List;

class OrderDetailActivityClosure4 extends MildClickListener {
    public final OrderDetailActivity activity;
    /**
     * This is a raw List, passed along unchanged; nothing here checks its element type.
     */
    public final List list;

    public OrderDetailActivityClosure4(OrderDetailActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onMildClick(View v) {
        CheckAttachmentFragment.actionActivity(this.activity, this.list);
    }
}
