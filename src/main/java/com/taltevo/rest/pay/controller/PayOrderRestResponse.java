package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.PayOrderCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps PayOrderCommandResponse from com.taltevo.pay.order, and has no setter.
 */
public class PayOrderRestResponse extends RestResponseBase {

    private PayOrderCommandResponse response;

    public PayOrderCommandResponse getResponse() {
        return response;
    }
}
