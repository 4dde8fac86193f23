/*
 * Sends a GetPunchDayStatusCommand to the getPunchDayStatus endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetPunchDayStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusCommand;

public class GetPunchDayStatusRequest extends RestRequestBase {
    
    public GetPunchDayStatusRequest(Context context, GetPunchDayStatusCommand request) {
        super(context, request);
        setApi("/techpark/punch/getPunchDayStatus");
        // The reply is handled as this response class, which must stay paired with the endpoint
        // set above.
        setResponseClazz(TechparkPunchGetPunchDayStatusRestResponse.class);
    }
}
