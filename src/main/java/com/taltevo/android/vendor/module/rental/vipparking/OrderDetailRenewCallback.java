/*
 * Serves two listener roles that share one target field. As a picker's positive-click listener it
 * asks reserveHandler for renewal info, and as a countdown end listener it calls showCanceled on
 * the activity. Which role works depends on the constructor used, since each callback casts target
 * to a different type.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;

/**
 * Requests renewal info for the picked count, or handles the end of the order countdown.
 */
public final class OrderDetailRenewCallback implements PickerView.OnPositiveClickListener, CountdownView.OnCountdownEndListener {

    public final Object target;

    @Override
    public void onClick(int val) {
        OrderDetailActivity.RenewClickListener listener = (OrderDetailActivity.RenewClickListener) target;
        OrderDetailActivity activity = listener.activity;
        // The picked value is sent as val + 1 converted to double, so picker value 0 requests 1.0.
        activity.reserveHandler.getRenewRentalOrderInfo(activity.rentalOrder.getRentalBillId(), listener.activity.rentalOrder.getRentalType(),
                listener.activity.rentalOrder.getTimeStep(), (double) (val + 1));
    }

    @Override
    public void onEnd(CountdownView cv) {
        ((OrderDetailActivity) target).showCanceled();
    }

    public OrderDetailRenewCallback(OrderDetailActivity.RenewClickListener listener) {
        target = listener;
    }

    public OrderDetailRenewCallback(OrderDetailActivity activity) {
        target = activity;
    }
}
