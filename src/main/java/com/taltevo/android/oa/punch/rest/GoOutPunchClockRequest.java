/*
 * Sends a GoOutPunchClockCommand to the goOutPunchClock endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGoOutPunchClockRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchClockCommand;

public class GoOutPunchClockRequest extends RestRequestBase {

    public GoOutPunchClockRequest(Context context, GoOutPunchClockCommand request) {
        super(context, request);
        setApi("/techpark/punch/goOutPunchClock");
        // The reply is handled as this response class, which must stay paired with the endpoint
        // set above.
        setResponseClazz(TechparkPunchGoOutPunchClockRestResponse.class);
    }
}
