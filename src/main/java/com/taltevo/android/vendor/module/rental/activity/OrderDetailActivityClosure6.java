/*
 * On click, looks up the evaluation for the activity's current order. It builds a
 * FindEvaluationByOrderIdCommand holding the order id, wraps it in a request whose callback is
 * OrderDetailActivity$8, and passes the call to the activity's executeRequest.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.FindEvaluationByOrderIdRequest;
import com.taltevo.customsp.rest.rentalv2.FindEvaluationByOrderIdCommand;

import java.util.Objects;

class OrderDetailActivityClosure6 extends MildClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailActivityClosure6(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // orderId is read when the click happens, not when the listener is built, so it reflects
        // the activity's current order.
        Long orderId = this.activity.orderId;
        Objects.requireNonNull(this.activity);
        FindEvaluationByOrderIdCommand command = new FindEvaluationByOrderIdCommand();
        command.setOrderId(orderId);
        RestRequestBase request = new FindEvaluationByOrderIdRequest(this.activity, command);
        // The callback opens the comment screen or shows a tip, depending on the returned
        // evaluation status.
        request.setRestCallback(new OrderDetailActivity$8(this.activity));
        // A new request and callback are built on every click, so repeated taps send repeated
        // lookups.
        this.activity.executeRequest(request.call());
    }
}
