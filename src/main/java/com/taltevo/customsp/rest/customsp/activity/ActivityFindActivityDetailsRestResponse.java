package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ActivityListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Details come back in an ActivityListResponse, and getResponse is null until setResponse runs.
 */
public class ActivityFindActivityDetailsRestResponse extends RestResponseBase {

    private ActivityListResponse response;

    public ActivityListResponse getResponse() {
        return response;
    }

    public void setResponse(ActivityListResponse response) {
        this.response = response;
    }
}
