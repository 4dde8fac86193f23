package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

class OrderDetailActivityClosure7 extends MildClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailActivityClosure7(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // Assumes orderDetail is non-null; the zero arguments and current time are passed as fixed
        // values.
        ResourceDetailActivity.actionActivity(this.activity, this.activity.orderDetail.getRentalSiteId(), this.activity.orderDetail.getSiteName(), 0, 0, System.currentTimeMillis(), this.activity.orderDetail.getResourceType());
    }
}
