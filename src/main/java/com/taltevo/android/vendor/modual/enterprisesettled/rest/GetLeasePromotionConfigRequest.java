package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryGetLeasePromotionConfigRestResponse;
import com.taltevo.rest.techpark.expansion.GetLeasePromotionConfigCommand;

/**
 * Sends GetLeasePromotionConfigCommand to getLeasePromotionConfig; the reply is read as
 * EntryGetLeasePromotionConfigRestResponse.
 */
public class GetLeasePromotionConfigRequest extends RestRequestBase {

    public GetLeasePromotionConfigRequest(Context context, GetLeasePromotionConfigCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/getLeasePromotionConfig");
        setResponseClazz(EntryGetLeasePromotionConfigRestResponse.class);
    }
}
