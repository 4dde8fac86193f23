package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.CheckIsLeaseIssuerCommand;
import com.taltevo.rest.techpark.expansion.EntryCheckIsLeaseIssuerRestResponse;

/**
 * Sends CheckIsLeaseIssuerCommand to checkIsLeaseIssuer; the reply is read as
 * EntryCheckIsLeaseIssuerRestResponse.
 */
public class CheckIsLeaseIssuerRequest extends RestRequestBase {

    public CheckIsLeaseIssuerRequest(Context context, CheckIsLeaseIssuerCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/checkIsLeaseIssuer");
        setResponseClazz(EntryCheckIsLeaseIssuerRestResponse.class);
    }
}
