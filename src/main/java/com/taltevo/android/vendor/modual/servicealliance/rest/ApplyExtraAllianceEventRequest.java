/*
 * Sends an ApplyExtraAllianceEventCommand to the yellow page applyExtraAllianceEvent endpoint and
 * parses the reply as a plain RestResponseBase, so callers get only the base response fields and
 * no typed data.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.yellowPage.ApplyExtraAllianceEventCommand;
import com.taltevo.rest.RestResponseBase;

public class ApplyExtraAllianceEventRequest extends RestRequestBase {

    public ApplyExtraAllianceEventRequest(Context context, ApplyExtraAllianceEventCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/applyExtraAllianceEvent");
        setResponseClazz(RestResponseBase.class);
    }

}
