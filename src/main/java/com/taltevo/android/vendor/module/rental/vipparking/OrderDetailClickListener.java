/*
 * Runs the button action of a dialog shown by the order detail activity, chosen by the type given
 * at construction. Types 2 and 7 ask reserveHandler to cancel the current rental bill, using the
 * app id stored in preferences. Every other type, including unknown ones, just refreshes the
 * detail screen through onRefresh. Type 2 first checks the order's age and only refreshes when the
 * order is too old.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.DialogInterface;

import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;

/**
 * Dialog actions of the order detail screen: refresh, or cancel the rental bill.
 */
public final class OrderDetailClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final OrderDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                activity.onRefresh();
                return;
            case 1:
                activity.onRefresh();
                return;
            // The check compares against the current time in milliseconds, so getCreateTime must
            // be in milliseconds too; 900000 ms is 15 minutes. Example: an order created at
            // 1000000 and clicked at 1900001 exceeds 1900000, so a toast is shown and the screen
            // refreshes instead of sending a cancel.
            case 2: {
                // more than 15 minutes after creation the order is already cancelled
                if (System.currentTimeMillis() > activity.rentalOrder.getCreateTime() + 900000L) {
                    ToastManager.showToastShort(activity, R.string.order_cancelled);
                    activity.onRefresh();
                } else {
                    activity.cancelOrderButton.updateState(2);
                    RentalOrderDTO rentalOrder = activity.rentalOrder;
                    if (rentalOrder != null && rentalOrder.getRentalBillId() != null) {
                        // Falls back to 0 when no app id has been saved in preferences.
                        long appId = BasePreferences.getLong(activity, "appId", 0L);
                        activity.reserveHandler.cancelRentalBill(activity.rentalOrder.getRentalBillId(), appId);
                    }
                }
                return;
            }
            case 3:
                activity.onRefresh();
                return;
            case 4:
                activity.onRefresh();
                return;
            case 5:
                activity.onRefresh();
                return;
            case 6:
                activity.onRefresh();
                return;
            // Sends the same cancel request as type 2, but with no age check and no button state
            // change.
            case 7: {
                RentalOrderDTO rentalOrder = activity.rentalOrder;
                if (rentalOrder != null && rentalOrder.getRentalBillId() != null) {
                    long appId = BasePreferences.getLong(activity, "appId", 0L);
                    activity.reserveHandler.cancelRentalBill(activity.rentalOrder.getRentalBillId(), appId);
                }
                return;
            }
            case 8:
                activity.onRefresh();
                return;
            case 9:
                activity.onRefresh();
                return;
            case 10:
                activity.onRefresh();
                return;
            case 11:
                activity.onRefresh();
                return;
            case 12:
                activity.onRefresh();
                return;
            default:
                activity.onRefresh();
                return;
        }
    }

    public OrderDetailClickListener(OrderDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
