/*
 * Wraps one PrintOrdersOnTradeCenterResponse as the typed response payload beside the
 * RestResponseBase fields; the setter stores the reference without copying, and the getter returns
 * null until a value has been assigned.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.PrintOrdersOnTradeCenterResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: PrintOrdersOnTradeCenterRestResponse
 *
 */
public class PrintOrdersOnTradeCenterRestResponse  extends RestResponseBase {

    private PrintOrdersOnTradeCenterResponse response;

    public PrintOrdersOnTradeCenterResponse getResponse() {
        return response;
    }

    public void setResponse(PrintOrdersOnTradeCenterResponse response) {
        this.response = response;
    }
}
