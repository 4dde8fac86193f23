package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps AnjufangPersonAddBlackListResponse. Null-check getResponse before reading code or msg.
 */
public class AnjufangPersonAddBlackListRestResponse extends RestResponseBase {

    private AnjufangPersonAddBlackListResponse response;

    public AnjufangPersonAddBlackListResponse getResponse() {
        return response;
    }

    public void setResponse(AnjufangPersonAddBlackListResponse response) {
        this.response = response;
    }
}
