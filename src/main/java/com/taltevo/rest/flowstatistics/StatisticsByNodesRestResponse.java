/*
 * Response envelope whose payload is a StatisticsByNodesResponse, kept in response and read back
 * through the getter and setter pair.
 */
package com.taltevo.rest.flowstatistics;

import com.taltevo.rest.RestResponseBase;

public class StatisticsByNodesRestResponse extends RestResponseBase{

    private StatisticsByNodesResponse response;

    /**
     * The no-argument constructor leaves response null until setResponse is called.
     */
    public StatisticsByNodesRestResponse() {
    }

    public StatisticsByNodesResponse getResponse() {
        return response;
    }

    public void setResponse(StatisticsByNodesResponse response) {
        this.response = response;
    }
}
