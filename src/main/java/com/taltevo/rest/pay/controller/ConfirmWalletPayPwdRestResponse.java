/*
 * Holds one RequestConfrimPwdPaymentCommandResponse as the response payload of this
 * RestResponseBase subclass; the setter stores the reference without copying, and the getter
 * returns null until it is called.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.RequestConfrimPwdPaymentCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: ConfirmWalletPayPwdRestResponse
 *
 */
public class ConfirmWalletPayPwdRestResponse  extends RestResponseBase {

    private RequestConfrimPwdPaymentCommandResponse response;

    public RequestConfrimPwdPaymentCommandResponse getResponse() {
        return response;
    }

    public void setResponse(RequestConfrimPwdPaymentCommandResponse response) {
        this.response = response;
    }
}
