/*
 * Holds a ListVendorAccountResponse in its response field alongside RestResponseBase; the plain
 * getter and setter pass the same object through without copying, and the field starts out null.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.vendorAccount.ListVendorAccountResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetVendorAccountListRestResponse
 *
 */
public class GetVendorAccountListRestResponse  extends RestResponseBase {

    private ListVendorAccountResponse response;

    public ListVendorAccountResponse getResponse() {
        return response;
    }

    public void setResponse(ListVendorAccountResponse response) {
        this.response = response;
    }
}
