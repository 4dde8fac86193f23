/*
 * Sends a GetHotTagRequiredFlagCommand to the hot-tag required-flag endpoint and maps the reply to
 * GetHotTagRequiredFlagRestResponse. Everything beyond the path and response type comes from
 * RestRequestBase.
 */
package com.taltevo.android.rest.hottag;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.hotTag.GetHotTagRequiredFlagCommand;
import com.taltevo.rest.hotTag.GetHotTagRequiredFlagRestResponse;

public class GetHotTagRequiredFlag extends RestRequestBase {

    public GetHotTagRequiredFlag(Context context, GetHotTagRequiredFlagCommand command) {
        super(context, command);
        setApi("/evh/hotTag/getHotTagRequiredFlag");
        setResponseClazz(GetHotTagRequiredFlagRestResponse.class);
    }
}
