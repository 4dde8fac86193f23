package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps an ActivityDTO as the payload. Every other response field comes from RestResponseBase.
 */
public class ActivityCancelSignupRestResponse extends RestResponseBase {

    private ActivityDTO response;

    public ActivityDTO getResponse() {
        return response;
    }

    public void setResponse(ActivityDTO response) {
        this.response = response;
    }
}
