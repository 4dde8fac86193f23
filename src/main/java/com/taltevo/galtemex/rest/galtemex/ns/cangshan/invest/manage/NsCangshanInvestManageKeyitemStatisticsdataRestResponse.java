/*
 * Adds a KeyItemStatisticsDataResponse payload to RestResponseBase; setResponse stores it in the
 * one field and getResponse hands back that same object.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.KeyItemStatisticsDataResponse;

/**
 * <ul>
 * <li>response: 见KeyItemStatisticsDataResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.KeyItemStatisticsDataResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageKeyitemStatisticsdataRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called.
     */
    private KeyItemStatisticsDataResponse response;

    public KeyItemStatisticsDataResponse getResponse() {
        return response;
    }

    /**
     * No checks are made on the argument, so null is stored as given.
     */
    public void setResponse(KeyItemStatisticsDataResponse response) {
        this.response = response;
    }
}
