/*
 * Response envelope whose payload is a StatisticsByLanesResponse, kept in response and read back
 * through the getter and setter pair.
 */
package com.taltevo.rest.flowstatistics;

import com.taltevo.rest.RestResponseBase;

public class StatisticsByLanesRestResponse extends RestResponseBase{

    private StatisticsByLanesResponse response;

    /**
     * The no-argument constructor leaves response null until setResponse is called.
     */
    public StatisticsByLanesRestResponse() {
    }

    public StatisticsByLanesResponse getResponse() {
        return response;
    }

    public void setResponse(StatisticsByLanesResponse response) {
        this.response = response;
    }
}
