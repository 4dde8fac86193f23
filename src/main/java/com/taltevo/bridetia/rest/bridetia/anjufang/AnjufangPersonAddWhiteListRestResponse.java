package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps AnjufangPersonAddWhiteListResponse. getResponse may be null, so check it before reading
 * code.
 */
public class AnjufangPersonAddWhiteListRestResponse extends RestResponseBase {

    private AnjufangPersonAddWhiteListResponse response;

    public AnjufangPersonAddWhiteListResponse getResponse() {
        return response;
    }

    public void setResponse(AnjufangPersonAddWhiteListResponse response) {
        this.response = response;
    }
}
