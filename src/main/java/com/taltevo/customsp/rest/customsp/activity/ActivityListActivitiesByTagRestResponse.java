package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListActivitiesReponse, and getResponse is null until setResponse has been called.
 */
public class ActivityListActivitiesByTagRestResponse extends RestResponseBase {

    private ListActivitiesReponse response;

    public ListActivitiesReponse getResponse() {
        return response;
    }

    public void setResponse(ListActivitiesReponse response) {
        this.response = response;
    }
}
