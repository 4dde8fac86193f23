/*
 * Carries a single PaymentCardDTO in its response field on top of RestResponseBase; the getter
 * returns exactly the reference the setter stored, or null before any set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.paymentcard.PaymentCardDTO;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: BindPaymentCardRestResponse
 *
 */
public class BindPaymentCardRestResponse extends RestResponseBase {

    private PaymentCardDTO response;

    public PaymentCardDTO getResponse() {
        return response;
    }

    public void setResponse(PaymentCardDTO response) {
        this.response = response;
    }
}
