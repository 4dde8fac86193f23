/*
 * Fetches extra alliance events for a GetExtraAllianceEventCommand from the yellow page
 * getExtraAllianceEvent endpoint; the constructor fixes the path and sets
 * YellowPageGetExtraAllianceEventRestResponse as the parse type, with no extra result handling.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetExtraAllianceEventRestResponse;
import com.taltevo.customsp.rest.yellowPage.GetExtraAllianceEventCommand;

public class GetExtraAllianceEventRequest extends RestRequestBase {

    public GetExtraAllianceEventRequest(Context context, GetExtraAllianceEventCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/getExtraAllianceEvent");
        setResponseClazz(YellowPageGetExtraAllianceEventRestResponse.class);
    }

}
