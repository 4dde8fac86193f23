/*
 * Wraps one VendorAccountResponse as the typed response payload on top of RestResponseBase; the
 * setter assigns the reference directly, and the getter returns it, or null by default.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.vendorAccount.VendorAccountResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetVendorAccountInfoRestResponse
 *
 */
public class GetVendorAccountInfoRestResponse  extends RestResponseBase {

    private VendorAccountResponse response;

    public VendorAccountResponse getResponse() {
        return response;
    }

    public void setResponse(VendorAccountResponse response) {
        this.response = response;
    }
}
