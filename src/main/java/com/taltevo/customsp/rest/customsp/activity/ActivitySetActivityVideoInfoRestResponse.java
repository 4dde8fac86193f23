/*
 * Carries an ActivityVideoDTO payload on a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ActivityVideoDTO;
import com.taltevo.rest.RestResponseBase;

public class ActivitySetActivityVideoInfoRestResponse extends RestResponseBase {

    /**
     * Stays null until setResponse is called with a value.
     */
    private ActivityVideoDTO response;


    public ActivitySetActivityVideoInfoRestResponse() {

    }

    public ActivityVideoDTO getResponse() {
        return response;
    }

    public void setResponse(ActivityVideoDTO response) {
        this.response = response;
    }

}
