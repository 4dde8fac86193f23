/*
 * Wraps one ListPaymentCardOrdersResponse as the payload of this RestResponseBase subclass; the
 * plain setter assigns the reference without copying, and the getter returns it, or null if it was
 * never assigned.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.paymentcard.ListPaymentCardOrdersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: ListPaymentCardOrdersRestResponse
 *
 */
public class ListPaymentCardOrdersRestResponse extends RestResponseBase {

    private ListPaymentCardOrdersResponse response;

    public ListPaymentCardOrdersResponse getResponse() {
        return response;
    }

    public void setResponse(ListPaymentCardOrdersResponse response) {
        this.response = response;
    }
}
