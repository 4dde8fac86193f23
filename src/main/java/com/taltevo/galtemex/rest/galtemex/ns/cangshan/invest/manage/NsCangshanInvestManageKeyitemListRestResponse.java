/*
 * Carries a ListKeyItemResponse as the payload of a RestResponseBase subclass through one plain
 * getter and setter.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListKeyItemResponse;

/**
 * <ul>
 * <li>response: 见ListKeyItemResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListKeyItemResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageKeyitemListRestResponse extends RestResponseBase {
    /**
     * Remains null until setResponse assigns it.
     */
    private ListKeyItemResponse response;

    public ListKeyItemResponse getResponse() {
        return response;
    }

    /**
     * Accepts null and replaces any previous value.
     */
    public void setResponse(ListKeyItemResponse response) {
        this.response = response;
    }
}
