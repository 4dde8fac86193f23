package com.taltevo.rest.appurl;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is one AppUrlDTO. It may be null.
 */
public class GetAppInfoRestResponse extends RestResponseBase {

    private AppUrlDTO response;

    public AppUrlDTO getResponse() {
        return response;
    }
}
