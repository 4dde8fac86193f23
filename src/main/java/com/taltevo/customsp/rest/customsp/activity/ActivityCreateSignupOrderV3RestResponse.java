package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.CreateSignupOrderV3Response;
import com.taltevo.rest.RestResponseBase;

/**
 * V3 wraps CreateSignupOrderV3Response, a type separate from the V1 and V2 order payloads.
 */
public class ActivityCreateSignupOrderV3RestResponse extends RestResponseBase {

    private CreateSignupOrderV3Response response;

    public CreateSignupOrderV3Response getResponse() {
        return response;
    }

    public void setResponse(CreateSignupOrderV3Response response) {
        this.response = response;
    }
}
