/*
 * Sends a CheckAbnormalStatusCommand to the checkAbnormalStatus endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCheckAbnormalStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusCommand;

public class CheckAbnormalStatusRequest extends RestRequestBase {

    public CheckAbnormalStatusRequest(Context context, CheckAbnormalStatusCommand request) {
        super(context, request);
        setApi("/techpark/punch/checkAbnormalStatus");
        // The base request uses this class as the type of the reply it receives, so it must match
        // what this endpoint returns.
        setResponseClazz(TechparkPunchCheckAbnormalStatusRestResponse.class);
    }
}
