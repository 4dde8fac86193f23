package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.CreateLeasePromotionCommand;
import com.taltevo.rest.techpark.expansion.EntryCreateLeasePromotionRestResponse;

/**
 * Sends CreateLeasePromotionCommand to createLeasePromotion; the reply is read as
 * EntryCreateLeasePromotionRestResponse.
 */
public class CreateLeasePromotionRequest extends RestRequestBase {

    public CreateLeasePromotionRequest(Context context, CreateLeasePromotionCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/createLeasePromotion");
        setResponseClazz(EntryCreateLeasePromotionRestResponse.class);
    }
}
