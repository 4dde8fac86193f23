/*
 * Handles the order record screen's filter dialog and list taps by acting on the
 * ParkOrderRecordActivity it holds. Choosing a different filter position updates the tab label and
 * reloads the orders. Dismissing the dialog resets the tab's trailing icon to foldDrawable.
 * Tapping an order opens either the recharge order detail or the VIP parking detail route.
 */
package com.taltevo.android.vendor.modual.park.activity;

import com.taltevo.android.oa.base.view.GeneralTopSelectDialog;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.park.adapter.ParkOrderRecordAdapter;
import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

public final class ParkOrderRecordListener implements GeneralTopSelectDialog.OnDateSelectListener, GeneralTopSelectDialog.OnDismissListener, ParkOrderRecordAdapter.OnItemClickListener{

    public final ParkOrderRecordActivity activity;

    @Override
    public void onDateSelected(int position) {
        // The dialog is closed even when the same position is picked again, which then triggers no
        // reload.
        activity.topSelectDialog.dismiss();
        // reload from the first page when the selection changes
        if (activity.selectedTabPosition != position) {
            activity.selectedTabPosition = position;
            activity.tabTitleView.setText(activity.tabTitles.get(position));
            // Clearing the anchor and the list makes loadOrders start from the first page instead of
            // appending to the old filter's results.
            activity.nextPageAnchor = null;
            activity.orderAdapter.setData(null);
            activity.loadOrders();
        }
    }

    @Override
    public void onDismiss() {
        // Only the right-hand compound drawable is set; the other three are cleared to null.
        activity.tabTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.foldDrawable, null);
    }

    @Override
    public void onItemClick(ParkOrderRecordDto parkOrderRecordDto) {
        ParkingRechargeOrderDTO rechargeOrderDTO = parkOrderRecordDto.getRechargeOrderDTO();
        RentalBriefOrderDTO briefOrderDTO = parkOrderRecordDto.getBriefOrderDTO();
        // A record carrying a recharge order is handled as one first; the brief rental order is
        // used only when no recharge order is set, and a record with neither is ignored.
        if (rechargeOrderDTO != null) {
            // The recharge order is passed to the detail screen as a JSON string.
            RechargeOrderDetailActivity.actionActivity(activity, GsonHelper.toJson(rechargeOrderDTO));
        } else if (briefOrderDTO != null) {
            // Rental orders open through the router path, with the rental bill id as the orderId
            // parameter.
            Router.open(new Route.Builder(activity).path("zl://vip-parking/detail")
                    .withParam("orderId", briefOrderDTO.getRentalBillId()).build());
        }
    }

    /**
     * The type argument is ignored.
     */
    public ParkOrderRecordListener(ParkOrderRecordActivity activity,int type) {
        this.activity = activity;
    }
}
