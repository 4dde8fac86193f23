/*
 * Extends RestResponseBase with a single DailyItemStatisticsDataResponse payload, stored in one
 * field behind a getter and setter.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.DailyItemStatisticsDataResponse;

/**
 * <ul>
 * <li>response: 见DailyItemStatisticsDataResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.DailyItemStatisticsDataResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageDailyitemStatisticsdataRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called, so callers of getResponse should handle null.
     */
    private DailyItemStatisticsDataResponse response;

    public DailyItemStatisticsDataResponse getResponse() {
        return response;
    }

    /**
     * Overwrites any earlier value.
     */
    public void setResponse(DailyItemStatisticsDataResponse response) {
        this.response = response;
    }
}
