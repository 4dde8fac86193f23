/*
 * Holds a ListTaskResponse as the payload on top of RestResponseBase, via a single field with a
 * getter and setter.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListTaskResponse;

/**
 * <ul>
 * <li>response: 见ListTaskResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ListTaskResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageTaskListRestResponse extends RestResponseBase {
    /**
     * Starts as null.
     */
    private ListTaskResponse response;

    public ListTaskResponse getResponse() {
        return response;
    }

    /**
     * Replaces any earlier value, null included.
     */
    public void setResponse(ListTaskResponse response) {
        this.response = response;
    }
}
