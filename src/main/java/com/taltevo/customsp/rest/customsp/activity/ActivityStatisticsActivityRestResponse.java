/*
 * Wraps a StatisticsActivityResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.StatisticsActivityResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityStatisticsActivityRestResponse extends RestResponseBase {

    /**
     * Left null by the empty constructor; getResponse returns what setResponse last stored.
     */
    private StatisticsActivityResponse response;


    public ActivityStatisticsActivityRestResponse() {

    }

    public StatisticsActivityResponse getResponse() {
        return response;
    }

    public void setResponse(StatisticsActivityResponse response) {
        this.response = response;
    }

}
