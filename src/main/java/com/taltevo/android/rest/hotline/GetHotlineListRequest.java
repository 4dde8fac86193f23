package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.servicehotline.GetHotlineListCommand;
import com.taltevo.rest.servicehotline.GetHotlineListRestResponse;

/**
 * Lists the hotlines.
 */
public class GetHotlineListRequest extends RestRequestBase {

    public GetHotlineListRequest(Context context, GetHotlineListCommand command) {
        super(context, command);
        // Both command and response are from rest.servicehotline; the path is relative to the
        // app's server.
        setApi("/hotline/getHotlineList");
        setResponseClazz(GetHotlineListRestResponse.class);
    }
}
