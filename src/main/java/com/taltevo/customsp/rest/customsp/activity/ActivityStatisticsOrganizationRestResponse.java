/*
 * Carries a StatisticsOrganizationResponse payload alongside the fields inherited from
 * RestResponseBase.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.StatisticsOrganizationResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityStatisticsOrganizationRestResponse extends RestResponseBase {

    /**
     * Null after construction until setResponse assigns it.
     */
    private StatisticsOrganizationResponse response;


    public ActivityStatisticsOrganizationRestResponse() {

    }

    public StatisticsOrganizationResponse getResponse() {
        return response;
    }

    public void setResponse(StatisticsOrganizationResponse response) {
        this.response = response;
    }

}
