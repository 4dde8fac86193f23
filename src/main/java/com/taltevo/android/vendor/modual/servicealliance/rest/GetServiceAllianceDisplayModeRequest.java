/*
 * Asks the yellow page getServiceAllianceDisplayMode endpoint for a display mode using a
 * GetServiceAllianceDisplayModeCommand, and parses the reply as
 * YellowPageGetServiceAllianceDisplayModeRestResponse with no further handling of the result.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetServiceAllianceDisplayModeRestResponse;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceDisplayModeCommand;

public class GetServiceAllianceDisplayModeRequest extends RestRequestBase {

    public GetServiceAllianceDisplayModeRequest(Context context, GetServiceAllianceDisplayModeCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/getServiceAllianceDisplayMode");
        setResponseClazz(YellowPageGetServiceAllianceDisplayModeRestResponse.class);
    }

}
