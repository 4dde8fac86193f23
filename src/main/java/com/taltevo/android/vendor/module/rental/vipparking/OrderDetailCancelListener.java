/*
 * Finishes the order detail activity when its dialog is cancelled. The type passed to the
 * constructor selects one of five branches, but each branch only calls finish, so every type
 * value, including ones outside 0 to 3, closes the screen the same way.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;

/**
 * Closes the order detail screen when a dialog is cancelled.
 */
public final class OrderDetailCancelListener implements DialogInterface.OnCancelListener {

    public final int type;
    public final OrderDetailActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }

    public OrderDetailCancelListener(OrderDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
