/*
 * Builds a request for the /clearance/checkAuthority API by passing the command to RestRequestBase
 * and naming CheckAuthorityRestResponse as the response type.
 */
package com.taltevo.android.vendor.modual.vehiclerelease.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.parking.clearance.CheckAuthorityCommand;
import com.taltevo.rest.parking.clearance.CheckAuthorityRestResponse;

public class CheckAuthorityRequest extends RestRequestBase {

    public CheckAuthorityRequest(Context context, CheckAuthorityCommand cmd) {
        super(context, cmd);

        setApi("/clearance/checkAuthority");
        setResponseClazz(CheckAuthorityRestResponse.class);
    }

    /**
     * Only delegates to the base class and adds no behavior of its own.
     */
    @Override protected void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
