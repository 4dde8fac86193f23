package com.taltevo.rest.version;

import com.taltevo.rest.RestResponseBase;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class GetVersionUrlsRestResponse extends RestResponseBase {

    private GetVersionUrlsResponse response;

    public GetVersionUrlsResponse getResponse() {
        return response;
    }
}
