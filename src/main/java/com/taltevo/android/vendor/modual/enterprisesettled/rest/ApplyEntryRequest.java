package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryCommand;
import com.taltevo.rest.techpark.expansion.EntryApplyEntryRestResponse;

/**
 * Sends EnterpriseApplyEntryCommand to applyEntry; the reply is read as
 * EntryApplyEntryRestResponse.
 */
public class ApplyEntryRequest extends RestRequestBase {

    public ApplyEntryRequest(Context context, EnterpriseApplyEntryCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/applyEntry");
        setResponseClazz(EntryApplyEntryRestResponse.class);
    }
}
