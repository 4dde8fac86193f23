/*
 * Holds a List of PaymentCardDTO as its response payload beside the RestResponseBase members; the
 * setter keeps the caller's list instance itself, and the getter returns null until one is set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.paymentcard.PaymentCardDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: GetPaymentCardInfoRestResponse
 *
 */
public class GetPaymentCardInfoRestResponse  extends RestResponseBase {

    private List<PaymentCardDTO> response;

    public List<PaymentCardDTO> getResponse() {
        return response;
    }

    public void setResponse(List<PaymentCardDTO> response) {
        this.response = response;
    }
}
