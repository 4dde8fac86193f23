/*
 * Carries one ListNearbyActivitiesResponse payload on top of the fields inherited from
 * RestResponseBase.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListNearbyActivitiesResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListNearbyActivitiesRestResponse extends RestResponseBase {

    /**
     * Null after construction; getResponse returns whatever reference setResponse last stored.
     */
    private ListNearbyActivitiesResponse response;


    public ActivityListNearbyActivitiesRestResponse() {

    }

    public ListNearbyActivitiesResponse getResponse() {
        return response;
    }

    public void setResponse(ListNearbyActivitiesResponse response) {
        this.response = response;
    }

}
