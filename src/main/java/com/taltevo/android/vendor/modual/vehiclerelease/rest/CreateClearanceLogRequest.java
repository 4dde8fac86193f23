/*
 * Builds a request for the /clearance/createClearanceLog API by passing the command to
 * RestRequestBase, then setting CreateClearanceLogRestResponse as the response type.
 */
package com.taltevo.android.vendor.modual.vehiclerelease.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.clearance.CreateClearanceLogCommand;
import com.taltevo.rest.parking.clearance.CreateClearanceLogRestResponse;

public class CreateClearanceLogRequest extends RestRequestBase {

    public CreateClearanceLogRequest(Context context, CreateClearanceLogCommand cmd) {
        super(context, cmd);

        setApi("/clearance/createClearanceLog");
        setResponseClazz(CreateClearanceLogRestResponse.class);
    }

    /**
     * Only calls the base class implementation, so results are handled exactly as RestRequestBase
     * handles them.
     */
    @Override protected void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
