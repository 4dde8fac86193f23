/*
 * Pairs the RestResponseBase envelope with a single ListNearbyActivitiesResponse payload, the same
 * payload type the non-V2 nearby wrapper carries.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListNearbyActivitiesResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListNearbyActivitiesV2RestResponse extends RestResponseBase {

    /**
     * Stays null until setResponse is called with a value.
     */
    private ListNearbyActivitiesResponse response;


    public ActivityListNearbyActivitiesV2RestResponse() {

    }

    public ListNearbyActivitiesResponse getResponse() {
        return response;
    }

    public void setResponse(ListNearbyActivitiesResponse response) {
        this.response = response;
    }

}
