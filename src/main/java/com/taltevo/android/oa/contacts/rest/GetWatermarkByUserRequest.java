/*
 * Sends a GetWatermarkByUserCommand to the org_v6 getWatermarkByUser endpoint. The reply is parsed
 * into GetWatermarkByUserRestResponse as set on the base request.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.GetWatermarkByUserCommand;
import com.taltevo.rest.organization_v6.GetWatermarkByUserRestResponse;

public class GetWatermarkByUserRequest extends RestRequestBase {
    public GetWatermarkByUserRequest(Context context, GetWatermarkByUserCommand request) {
        super(context, request);
        setApi("/evh/org_v6/getWatermarkByUser");
        setResponseClazz(GetWatermarkByUserRestResponse.class);
    }
}
