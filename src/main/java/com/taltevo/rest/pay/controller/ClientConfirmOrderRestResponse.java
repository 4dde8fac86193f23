package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.ClientOrderCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ClientOrderCommandResponse from com.taltevo.pay.order, and has no setter.
 */
public class ClientConfirmOrderRestResponse extends RestResponseBase {

    private ClientOrderCommandResponse response;

    public ClientOrderCommandResponse getResponse() {
        return response;
    }
}
