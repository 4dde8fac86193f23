package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.GetPreviewInfoByPostIdResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetPreviewInfoByPostIdResponse, and the field is null until setResponse is called with a
 * value.
 */
public class ActivityGetPreviewInfoByPostIdRestResponse extends RestResponseBase {

    private GetPreviewInfoByPostIdResponse response;

    public GetPreviewInfoByPostIdResponse getResponse() {
        return response;
    }

    public void setResponse(GetPreviewInfoByPostIdResponse response) {
        this.response = response;
    }
}
