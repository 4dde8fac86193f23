package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.GetRosterSignUpDetailResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetRosterSignUpDetailResponse, and getResponse hands back the stored reference, not a
 * copy.
 */
public class ActivityGetRosterSignUpDetailRestResponse extends RestResponseBase {

    private GetRosterSignUpDetailResponse response;

    public GetRosterSignUpDetailResponse getResponse() {
        return response;
    }

    public void setResponse(GetRosterSignUpDetailResponse response) {
        this.response = response;
    }
}
