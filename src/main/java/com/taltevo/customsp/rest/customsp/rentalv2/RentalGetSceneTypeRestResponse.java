package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.GetSceneTypeResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetSceneTypeResponse, and getResponse returns null until setResponse supplies a value.
 */
public class RentalGetSceneTypeRestResponse extends RestResponseBase {

    private GetSceneTypeResponse response;

    public GetSceneTypeResponse getResponse() {
        return response;
    }

    public void setResponse(GetSceneTypeResponse response) {
        this.response = response;
    }
}
