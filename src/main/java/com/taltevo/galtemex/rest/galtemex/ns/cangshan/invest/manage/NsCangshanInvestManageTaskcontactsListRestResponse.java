/*
 * Extends RestResponseBase with one ListTaskContactsResponse payload, written by setResponse and
 * returned unchanged by getResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListTaskContactsResponse;

/**
 * <ul>
 * <li>response: 见ListTaskContactsResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListTaskContactsResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageTaskcontactsListRestResponse extends RestResponseBase {
    /**
     * Null until setResponse runs, so readers must allow for null.
     */
    private ListTaskContactsResponse response;

    public ListTaskContactsResponse getResponse() {
        return response;
    }

    /**
     * Keeps the caller's object, not a copy.
     */
    public void setResponse(ListTaskContactsResponse response) {
        this.response = response;
    }
}
