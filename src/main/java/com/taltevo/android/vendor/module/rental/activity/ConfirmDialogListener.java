package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.DialogInterface;

import com.taltevo.android.utils.AppManager;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;

/**
 * The confirm button of the order confirmation's dialogs. After a failed submit (the time is taken
 * or expired) it leaves the page so the user can choose again; after a cancelled payment it opens
 * the order's detail and closes the reservation pages.
 */
public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set by the constructors: 0 for the reservation handler, 1 for the order confirm page; it
     * picks the branch in onClick and the cast of target.
     */
    private final int type;
    private final Object target;

    public ConfirmDialogListener(ResourceReserveHandler handler) {
        this.type = 0;
        this.target = handler;
    }

    public ConfirmDialogListener(OrderConfirmActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 0) {
            // The handler's activity can be null, and then the click does nothing.
            Activity activity = ((ResourceReserveHandler) target).activity;
            if (activity != null) {
                activity.finish();
            }
        } else {
            OrderConfirmActivity activity = (OrderConfirmActivity) target;
            // The detail page is started before AppManager finishes its activities. rentalBill
            // must be set by now, because it is read here without a check.
            OrderDetailActivity.actionActivity(activity, activity.rentalBill.getRentalBillId());
            AppManager.finishAllActivity();
        }
    }
}
