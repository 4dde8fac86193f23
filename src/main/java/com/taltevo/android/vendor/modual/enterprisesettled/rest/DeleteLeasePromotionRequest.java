package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.DeleteLeasePromotionCommand;

/**
 * Sends DeleteLeasePromotionCommand to deleteLeasePromotion. No response class is set for the
 * reply.
 */
public class DeleteLeasePromotionRequest extends RestRequestBase {

    public DeleteLeasePromotionRequest(Context context, DeleteLeasePromotionCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/deleteLeasePromotion");
    }
}
