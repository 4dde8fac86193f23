/*
 * Carries one DayStatisticsResponse as its response payload beside the RestResponseBase fields;
 * the setter stores the reference without copying, and the field stays null until set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.statistics.DayStatisticsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetDataStatisticsRestResponse
 *
 */
public class GetDataStatisticsRestResponse  extends RestResponseBase {

    private DayStatisticsResponse response;

    public DayStatisticsResponse getResponse() {
        return response;
    }

    public void setResponse(DayStatisticsResponse response) {
        this.response = response;
    }
}
