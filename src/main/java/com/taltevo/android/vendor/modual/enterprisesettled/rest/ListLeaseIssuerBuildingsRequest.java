package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryListLeaseIssuerBuildingsRestResponse;
import com.taltevo.rest.techpark.expansion.ListLeaseIssuerBuildingsCommand;

/**
 * Sends ListLeaseIssuerBuildingsCommand to listLeaseIssuerBuildings; the reply is read as
 * EntryListLeaseIssuerBuildingsRestResponse.
 */
public class ListLeaseIssuerBuildingsRequest extends RestRequestBase {

    public ListLeaseIssuerBuildingsRequest(Context context, ListLeaseIssuerBuildingsCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/listLeaseIssuerBuildings");
        setResponseClazz(EntryListLeaseIssuerBuildingsRestResponse.class);
    }
}
