/*
 * Sends a GetBannerCommand to the getBanner endpoint and declares
 * EnterprisemomentGetBannerRestResponse as the type the reply is read into; the path and response
 * class are fixed in the constructor.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.GetBannerCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentGetBannerRestResponse;

public class GetBannerRequest extends RestRequestBase {

    public GetBannerRequest(Context context, GetBannerCommand request) {
        super(context, request);
        setApi("/enterprisemoment/getBanner");
        setResponseClazz(EnterprisemomentGetBannerRestResponse.class);
    }
}
