package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.GetSceneTypeResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for the customsp GetSceneTypeResponse; it has a getter only and no setter.
 */
public class GetSceneTypeRestResponse extends RestResponseBase {

    private GetSceneTypeResponse response;

    public GetSceneTypeResponse getResponse() {
        return response;
    }
}
