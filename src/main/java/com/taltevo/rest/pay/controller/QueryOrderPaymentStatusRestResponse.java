package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.QueryOrderPaymentStatusCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps QueryOrderPaymentStatusCommandResponse from com.taltevo.pay.order, and has no setter.
 */
public class QueryOrderPaymentStatusRestResponse extends RestResponseBase {

    private QueryOrderPaymentStatusCommandResponse response;

    public QueryOrderPaymentStatusCommandResponse getResponse() {
        return response;
    }
}
