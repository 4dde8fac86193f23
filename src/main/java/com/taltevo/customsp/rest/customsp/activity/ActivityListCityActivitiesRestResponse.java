/*
 * Carries one ListNearbyActivitiesResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListNearbyActivitiesResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListCityActivitiesRestResponse extends RestResponseBase {

    /**
     * Left null by the empty constructor until setResponse assigns it, so callers of getResponse
     * may see null.
     */
    private ListNearbyActivitiesResponse response;


    public ActivityListCityActivitiesRestResponse() {

    }

    public ListNearbyActivitiesResponse getResponse() {
        return response;
    }

    public void setResponse(ListNearbyActivitiesResponse response) {
        this.response = response;
    }

}
