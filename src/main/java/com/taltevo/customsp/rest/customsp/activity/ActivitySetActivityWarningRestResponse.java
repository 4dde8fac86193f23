/*
 * Wraps an ActivityWarningResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ActivityWarningResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivitySetActivityWarningRestResponse extends RestResponseBase {

    /**
     * Null after the empty constructor until setResponse assigns it.
     */
    private ActivityWarningResponse response;


    public ActivitySetActivityWarningRestResponse() {

    }

    public ActivityWarningResponse getResponse() {
        return response;
    }

    public void setResponse(ActivityWarningResponse response) {
        this.response = response;
    }

}
