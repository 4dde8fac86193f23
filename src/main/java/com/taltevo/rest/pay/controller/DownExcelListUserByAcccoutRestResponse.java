/*
 * Adds a GetListUserInfoResponse payload field to RestResponseBase; the setter stores the given
 * object as is, and the getter returns that same object, or null before assignment.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.GetListUserInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: DownExcelListUserByAcccoutRestResponse
 *
 */
public class DownExcelListUserByAcccoutRestResponse  extends RestResponseBase {

    private GetListUserInfoResponse response;

    public GetListUserInfoResponse getResponse() {
        return response;
    }

    public void setResponse(GetListUserInfoResponse response) {
        this.response = response;
    }

}
