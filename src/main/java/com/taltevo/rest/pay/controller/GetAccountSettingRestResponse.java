/*
 * Holds a GetAccountSettingResponse in its response field alongside the RestResponseBase members;
 * the setter assigns the reference directly, and the getter returns null until the setter has run.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.vendor.GetAccountSettingResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetAccountSettingRestResponse
 *
 */
public class GetAccountSettingRestResponse  extends RestResponseBase {

    private GetAccountSettingResponse response;

    public GetAccountSettingResponse getResponse() {
        return response;
    }

    public void setResponse(GetAccountSettingResponse response) {
        this.response = response;
    }
}
