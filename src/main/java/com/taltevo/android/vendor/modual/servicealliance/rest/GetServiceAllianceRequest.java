/*
 * Fetches service alliance data through the yellow page getServiceAlliance endpoint, sending a
 * GetServiceAllianceCommand and parsing the reply as YellowPageGetServiceAllianceRestResponse.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetServiceAllianceRestResponse;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceCommand;

public class GetServiceAllianceRequest extends RestRequestBase {

    public GetServiceAllianceRequest(Context context, GetServiceAllianceCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/getServiceAlliance");
        setResponseClazz(YellowPageGetServiceAllianceRestResponse.class);
    }

}
