package com.taltevo.android.rest.version;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.version.GetVersionUrlsRestResponse;
import com.taltevo.rest.version.VersionRequestCommand;

/**
 * Fetches the urls of an app version.
 */
public class GetVersionUrlsRequest extends RestRequestBase {

    public GetVersionUrlsRequest(Context context, VersionRequestCommand command) {
        super(context, command);
        // The answer is parsed as GetVersionUrlsRestResponse.
        setApi("/evh/version/getVersionUrls");
        setResponseClazz(GetVersionUrlsRestResponse.class);
    }
}
