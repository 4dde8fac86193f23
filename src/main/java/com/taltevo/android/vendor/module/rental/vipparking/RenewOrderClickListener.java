/*
 * Sends a renewal request for the order detail activity's current rental order when the dialog
 * button is clicked.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;

import java.math.BigDecimal;

/**
 * Renews the rental order shown on the order detail screen.
 */
public final class RenewOrderClickListener implements DialogInterface.OnClickListener {

    public final OrderDetailActivity activity;
    public final Double unitPrice;
    public final Long quantity;
    public final BigDecimal totalAmount;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The bill id, rental type and time step are read from activity.rentalOrder at click time,
        // while the unit price, quantity and total are fixed by the constructor.
        activity.reserveHandler.renewRentalOrder(activity.rentalOrder.getRentalBillId(), activity.rentalOrder.getRentalType(),
                activity.rentalOrder.getTimeStep(), unitPrice, quantity, totalAmount);
    }

    public RenewOrderClickListener(OrderDetailActivity activity,Double unitPrice, Long quantity,BigDecimal totalAmount) {
        this.activity = activity;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.totalAmount = totalAmount;
    }
}
