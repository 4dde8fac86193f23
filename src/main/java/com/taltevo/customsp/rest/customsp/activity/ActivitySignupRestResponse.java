/*
 * Wraps an ActivityDTO as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.RestResponseBase;

public class ActivitySignupRestResponse extends RestResponseBase {

    /**
     * Null until setResponse assigns it.
     */
    private ActivityDTO response;


    public ActivitySignupRestResponse() {

    }

    public ActivityDTO getResponse() {
        return response;
    }

    public void setResponse(ActivityDTO response) {
        this.response = response;
    }

}
