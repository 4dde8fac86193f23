/*
 * Holds a ListDailyItemResponse as the response body of a RestResponseBase subclass; the one field
 * is written by setResponse and read by getResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListDailyItemResponse;

/**
 * <ul>
 * <li>response: 见ListDailyItemResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListDailyItemResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageDailyitemListRestResponse extends RestResponseBase {
    /**
     * Defaults to null.
     */
    private ListDailyItemResponse response;

    public ListDailyItemResponse getResponse() {
        return response;
    }

    /**
     * No validation is done, so null is accepted and later returned by getResponse.
     */
    public void setResponse(ListDailyItemResponse response) {
        this.response = response;
    }
}
