package com.taltevo.android.vendor.module.rental.activity;

import android.content.DialogInterface;

import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;

/**
 * The confirm buttons of the order detail's dialogs. Type 0 cancels an unpaid order (an order
 * unpaid for 15 minutes is already cancelled and is reloaded instead), 1 cancels a booked order
 * before it starts, 2 follows a completed booking and 3 an order found already cancelled.
 */
class OrderDetailDialogListener implements DialogInterface.OnClickListener {
    private final OrderDetailActivity activity;
    private final int type;

    OrderDetailDialogListener(OrderDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RentalOrderDTO order = activity.orderDetail;
        switch (type) {
            case 0:
                // createTime is taken as epoch milliseconds; 1000 * 60 * 15 is 900000, fifteen
                // minutes. A null order or time falls through to cancel.
                if (order != null && order.getCreateTime() != null
                        && System.currentTimeMillis() > order.getCreateTime() + 1000 * 60 * 15) {
                    ToastManager.showToastShort(activity, R.string.order_cancelled);
                    activity.onRefreshListener.onRefresh();
                } else {
                    cancel(order);
                }
                break;
            case 1:
                // At or after the start time the booking can no longer be cancelled, so the page
                // is only reloaded.
                if (order != null && order.getStartTime() != null && System.currentTimeMillis() >= order.getStartTime()) {
                    ToastManager.showToastShort(activity, R.string.reservation_can_not_cancel);
                    activity.onRefreshListener.onRefresh();
                } else {
                    cancel(order);
                }
                break;
            case 2:
                RentalUtils.notifyToRefreshOrderList();
                activity.onRefreshListener.onRefresh();
                break;
            // Type 3 and any other value only reload the order.
            default:
                activity.onRefreshListener.onRefresh();
                break;
        }
    }

    private void cancel(RentalOrderDTO order) {
        // With no order or no bill id nothing is sent.
        if (order != null && order.getRentalBillId() != null) {
            // The app id is 0 when none is stored.
            long appId = BasePreferences.getLong(activity, "appId", 0L);
            activity.reserveHandler.cancelRentalBill(order.getRentalBillId(), appId);
        }
    }
}
