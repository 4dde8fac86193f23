/*
 * Holds one ListDistributionAmountResponse as the typed response payload beside the
 * RestResponseBase fields; the setter keeps the reference as passed, and the getter yields null
 * until a value is assigned.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.ListDistributionAmountResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: ListDistributionAmountRestResponse
 *
 */
public class ListDistributionAmountRestResponse  extends RestResponseBase {

    private ListDistributionAmountResponse response;

    public ListDistributionAmountResponse getResponse() {
        return response;
    }

    public void setResponse(ListDistributionAmountResponse response) {
        this.response = response;
    }
}
