/*
 * Adds one DailyItemDetailResponse payload to RestResponseBase, set and read through a single
 * getter and setter pair.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.DailyItemDetailResponse;

/**
 * <ul>
 * <li>response: 见DailyItemDetailResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.DailyItemDetailResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageDailyitemDetailRestResponse extends RestResponseBase {
    /**
     * Null until setResponse runs.
     */
    private DailyItemDetailResponse response;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public DailyItemDetailResponse getResponse() {
        return response;
    }

    public void setResponse(DailyItemDetailResponse response) {
        this.response = response;
    }
}
