/*
 * Wraps a StatisticsSummaryResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.StatisticsSummaryResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityStatisticsSummaryRestResponse extends RestResponseBase {

    /**
     * Left null by the empty constructor until setResponse stores a value.
     */
    private StatisticsSummaryResponse response;


    public ActivityStatisticsSummaryRestResponse() {

    }

    public StatisticsSummaryResponse getResponse() {
        return response;
    }

    public void setResponse(StatisticsSummaryResponse response) {
        this.response = response;
    }

}
