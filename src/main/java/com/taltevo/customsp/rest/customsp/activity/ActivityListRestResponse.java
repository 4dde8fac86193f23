/*
 * Carries a ListActivitiesReponse payload alongside the fields inherited from RestResponseBase.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListRestResponse extends RestResponseBase {

    /**
     * Null after construction until setResponse assigns it.
     */
    private ListActivitiesReponse response;


    public ActivityListRestResponse() {

    }

    public ListActivitiesReponse getResponse() {
        return response;
    }

    public void setResponse(ListActivitiesReponse response) {
        this.response = response;
    }
}
