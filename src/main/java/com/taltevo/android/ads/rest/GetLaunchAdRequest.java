package com.taltevo.android.ads.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.advertisement.controller.GetLaunchadRestResponse;
import com.taltevo.rest.promotion.launchad.GetLaunchAdCommand;

/**
 * Calls /prmt/launchad/getLaunchAd and parses the answer as GetLaunchadRestResponse.
 */
public class GetLaunchAdRequest extends RestRequestBase {

    public GetLaunchAdRequest(Context context, GetLaunchAdCommand command) {
        super(context, command);
        setApi("/prmt/launchad/getLaunchAd");
        setResponseClazz(GetLaunchadRestResponse.class);
    }
}
