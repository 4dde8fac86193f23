/*
 * Wraps one ListAccountInfoResponse as the response payload of a RestResponseBase subclass; the
 * getter returns the exact reference passed to the setter, or null if none was given.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.account.ListAccountInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetAccountDetailByIdRestResponse
 *
 */
public class GetAccountDetailByIdRestResponse  extends RestResponseBase {

    private ListAccountInfoResponse response;

    public ListAccountInfoResponse getResponse() {
        return response;
    }

    public void setResponse(ListAccountInfoResponse response) {
        this.response = response;
    }
}
