package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryUpdateLeasePromotionRestResponse;
import com.taltevo.rest.techpark.expansion.UpdateLeasePromotionCommand;

/**
 * Sends UpdateLeasePromotionCommand to updateLeasePromotion; the reply is read as
 * EntryUpdateLeasePromotionRestResponse.
 */
public class UpdateLeasePromotionRequest extends RestRequestBase {

    public UpdateLeasePromotionRequest(Context context, UpdateLeasePromotionCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/updateLeasePromotion");
        setResponseClazz(EntryUpdateLeasePromotionRestResponse.class);
    }
}
