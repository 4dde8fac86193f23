package com.taltevo.rest.version;

import com.taltevo.rest.RestResponseBase;

public class GetVersionUrlsRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
