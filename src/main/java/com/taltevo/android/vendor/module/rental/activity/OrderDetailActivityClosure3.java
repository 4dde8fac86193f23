/*
 * Click listener that opens the access-control main page through the router, with both the QR and
 * smart support flags set to 1 in the route's query.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;

import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;

class OrderDetailActivityClosure3 extends MildClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailActivityClosure3(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        Router.open(this.activity, "zl://access-control/main?isSupportQR=1&isSupportSmart=1");
    }
}
