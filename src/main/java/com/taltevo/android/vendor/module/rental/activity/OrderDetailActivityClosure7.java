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
        // Assumes mOrder is non-null; the zero arguments and current time are passed as fixed
        // values.
        ResourceDetailActivity.actionActivity(this.activity, this.activity.mOrder.getRentalSiteId(), this.activity.mOrder.getSiteName(), 0, 0, System.currentTimeMillis(), this.activity.mOrder.getResourceType());
    }
}
