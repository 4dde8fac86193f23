/*
 * Sends a GetGoOutPunchLogCommand to the getGoOutPunchLog endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetGoOutPunchLogRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetGoOutPunchLogCommand;

public class GetGoOutPunchLogRequest extends RestRequestBase {

    public GetGoOutPunchLogRequest(Context context, GetGoOutPunchLogCommand request) {
        super(context, request);
        setApi("/techpark/punch/getGoOutPunchLog");
        // The reply is handled as this response class, which must stay paired with the endpoint
        // set above.
        setResponseClazz(TechparkPunchGetGoOutPunchLogRestResponse.class);
    }
}
