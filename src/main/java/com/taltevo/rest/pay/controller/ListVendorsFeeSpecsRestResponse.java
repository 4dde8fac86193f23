/*
 * Carries one ListVendorsFeeSpecsResponse in its response field alongside the RestResponseBase
 * members; the setter stores the reference as is, and the getter returns null until it is called.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.vendor.ListVendorsFeeSpecsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: ListVendorsFeeSpecsRestResponse
 *
 */
public class ListVendorsFeeSpecsRestResponse  extends RestResponseBase {

    private ListVendorsFeeSpecsResponse response;

    public ListVendorsFeeSpecsResponse getResponse() {
        return response;
    }

    public void setResponse(ListVendorsFeeSpecsResponse response) {
        this.response = response;
    }
}
