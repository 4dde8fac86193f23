/*
 * Sends a ListPunchScheduleExchangeTargetsCommand to the listPunchScheduleExchangeTargets
 * endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchScheduleExchangeTargetsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeTargetsCommand;

public class ListPunchScheduleExchangeTargetsRequest extends RestRequestBase {
    
    public ListPunchScheduleExchangeTargetsRequest(Context context, ListPunchScheduleExchangeTargetsCommand request) {
        super(context, request);
        setApi("/techpark/punch/listPunchScheduleExchangeTargets");
        // Sets the class the base request uses for the reply, so callers can cast the result to
        // this response type.
        setResponseClazz(TechparkPunchListPunchScheduleExchangeTargetsRestResponse.class);
    }
}
