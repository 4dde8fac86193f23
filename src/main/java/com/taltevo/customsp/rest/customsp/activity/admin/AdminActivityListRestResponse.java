/*
 * Holds the list-activities payload as the typed body of a REST reply, in a single field read and
 * written through a plain getter and setter.
 */
package com.taltevo.customsp.rest.customsp.activity.admin;

import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.RestResponseBase;

public class AdminActivityListRestResponse extends RestResponseBase {
    private ListActivitiesReponse response;

    public ListActivitiesReponse getResponse() {
        return response;
    }

    public void setResponse(ListActivitiesReponse response) {
        this.response = response;
    }
}
