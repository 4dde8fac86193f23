/*
 * Handles a dialog button on the order confirm screen by opening the order detail screen for the
 * confirmed bill and then finishing the confirm activity. The behaviour is the same for every type
 * value.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;

/**
 * Opens the order detail screen and closes the order confirm screen.
 */
public final class OrderConfirmClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final OrderConfirmActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                // Reads activity.rentalBillDTO without a null check, so the confirm activity must
                // hold a bill before any dialog using this listener is clicked.
                OrderDetailActivity.actionActivity(activity, activity.rentalBillDTO.getRentalBillId());
                activity.finish();
                return;
            case 1:
                OrderDetailActivity.actionActivity(activity, activity.rentalBillDTO.getRentalBillId());
                activity.finish();
                activity.finish();
                return;
            default:
                OrderDetailActivity.actionActivity(activity, activity.rentalBillDTO.getRentalBillId());
                activity.finish();
                activity.finish();
                return;
        }
    }

    public OrderConfirmClickListener(OrderConfirmActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
