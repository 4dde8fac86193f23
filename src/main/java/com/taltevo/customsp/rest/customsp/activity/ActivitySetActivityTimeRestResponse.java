/*
 * Wraps an ActivityTimeResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ActivityTimeResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivitySetActivityTimeRestResponse extends RestResponseBase {

    /**
     * Null after construction; getResponse returns what setResponse last stored.
     */
    private ActivityTimeResponse response;


    public ActivitySetActivityTimeRestResponse() {

    }

    public ActivityTimeResponse getResponse() {
        return response;
    }

    public void setResponse(ActivityTimeResponse response) {
        this.response = response;
    }

}
