/*
 * Wraps one CaculateWithdrawFeeResponse as the typed payload of a RestResponseBase subclass,
 * exposed through a plain getter and setter with no copying or validation, and null until
 * assigned.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.CaculateWithdrawFeeResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: CaculateWithdrawFeeRestResponse
 *
 */
public class CaculateWithdrawFeeRestResponse  extends RestResponseBase {

    private CaculateWithdrawFeeResponse response;

    public CaculateWithdrawFeeResponse getResponse() {
        return response;
    }

    public void setResponse(CaculateWithdrawFeeResponse response) {
        this.response = response;
    }
}
