package com.taltevo.rest.hotTag;

import com.taltevo.rest.RestResponseBase;

public class GetHotTagRequiredFlagRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
