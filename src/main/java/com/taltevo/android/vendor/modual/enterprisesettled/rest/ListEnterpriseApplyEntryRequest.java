package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.ListEnterpriseApplyEntryCommand;

/**
 * Sends ListEnterpriseApplyEntryCommand; the reply is read as this package's
 * ListEnterpriseApplyEntryRestResponse.
 */
public class ListEnterpriseApplyEntryRequest extends RestRequestBase {

    public ListEnterpriseApplyEntryRequest(Context context, ListEnterpriseApplyEntryCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/listEnterpriseApplyEntry");
        setResponseClazz(ListEnterpriseApplyEntryRestResponse.class);
    }
}
