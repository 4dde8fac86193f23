/*
 * Carries a StatisticsTagResponse payload on a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.StatisticsTagResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityStatisticsTagRestResponse extends RestResponseBase {

    /**
     * Null after construction; getResponse returns what setResponse last stored.
     */
    private StatisticsTagResponse response;


    public ActivityStatisticsTagRestResponse() {

    }

    public StatisticsTagResponse getResponse() {
        return response;
    }

    public void setResponse(StatisticsTagResponse response) {
        this.response = response;
    }

}
