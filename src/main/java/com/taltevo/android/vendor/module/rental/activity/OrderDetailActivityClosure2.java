/*
 * Click listener that dials the phone number captured at construction, using DeviceUtils.call with
 * the detail activity as context.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;

class OrderDetailActivityClosure2 extends MildClickListener {
    public final OrderDetailActivity activity;
    /**
     * The field is final and set once, so later changes to the order do not change the number
     * dialed.
     */
    public final String phone;

    public OrderDetailActivityClosure2(OrderDetailActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onMildClick(View v) {
        DeviceUtils.call(this.activity, this.phone);
    }
}
