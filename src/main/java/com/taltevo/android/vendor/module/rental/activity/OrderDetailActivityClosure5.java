/*
 * Click listener that opens the meeting-reservation detail route for the reservation id captured
 * at construction. It passes the organization id, the reservation id and a source type marking the
 * meeting as coming from rental.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;

class OrderDetailActivityClosure5 extends MildClickListener {
    public final OrderDetailActivity activity;
    public final Long meetingReservationId;

    public OrderDetailActivityClosure5(OrderDetailActivity activity, Long resId) {
        this.activity = activity;
        this.meetingReservationId = resId;
    }

    @Override
    public void onMildClick(View v) {
        Route.Builder b = new Route.Builder(this.activity).path("zl://meeting-reservation/meeting-detail");
        RentalOrderDTO order = this.activity.orderDetail;
        // The organization id comes from the order's user enterprise id only when the order and
        // that id are both non-null. For example, a null orderDetail falls back to
        // OrganizationHelper.getOrganizationId().
        Router.open(b.withParam("organizationId", order != null && order.getUserEnterpriseId() != null ? this.activity.orderDetail.getUserEnterpriseId() : OrganizationHelper.getOrganizationId())
                .withParam("meetingReservationId", this.meetingReservationId)
                .withParam("sourceType", MeetingSourceType.RENTAL.getCode()).build());
    }
}
