/*
 * Closes the order confirm activity when the dialog it is attached to is cancelled. Both switch
 * branches call finish, so the type value does not change the result.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.DialogInterface;

/**
 * Closes the order confirm screen when a dialog is cancelled.
 */
public final class OrderConfirmCancelListener implements DialogInterface.OnCancelListener {

    public final int type;
    public final OrderConfirmActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }

    public OrderConfirmCancelListener(OrderConfirmActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
