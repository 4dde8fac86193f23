/*
 * Handles the result of an order's evaluation lookup. If the returned status code equals the
 * waiting-to-evaluate code, it opens the comment screen with the activity's order id and detail;
 * any other status shows a warning tip that the order cannot be evaluated. An error whose message
 * is non-empty is shown in an untitled tip dialog.
 */
package com.taltevo.android.vendor.module.rental.activity;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindEvaluationByOrderIdRestResponse;
import com.taltevo.customsp.rest.rentalv2.UserEvaluationStatusEnum;
import com.taltevo.rest.RestResponseBase;

import java.util.Objects;

class OrderDetailActivity$8 implements RestCallback {
    public final OrderDetailActivity activity;

    public OrderDetailActivity$8(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if(response instanceof RentalFindEvaluationByOrderIdRestResponse){
            // Objects.equals compares the status with the enum's code, so a null status just fails
            // the match instead of throwing.
            if (Objects.equals(((RentalFindEvaluationByOrderIdRestResponse) response).getResponse().getStatus(), UserEvaluationStatusEnum.WAITING_EVALUATE.getCode())) {
                CommentActivity.actionActivity(this.activity, this.activity.orderId, this.activity.orderDetail);
            } else {
                this.activity.showWarningTopTip("订单不可评价");
            }
        }
        // Returns true for every response, including responses of other types, which are otherwise
        // left alone.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // When the message is null-like, no dialog appears, but true is still returned.
        if (!Utils.isNullString(message)) {
            RentalUtils.showTipDialogWithoutTitle(this.activity, message);
        }
        return true;
    }


    @Override
    public void onRestStateChanged(RestRequestBase requestBase, RestRequestBase.RestState restState) {

    }
}
