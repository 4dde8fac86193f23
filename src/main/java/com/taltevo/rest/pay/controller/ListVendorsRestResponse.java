/*
 * Wraps a ListVendorsResponse as the typed payload of a RestResponseBase subclass; the reference
 * passes unchanged through the setter and getter, and the field starts as null.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.account.ListVendorsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: ListVendorsRestResponse
 *
 */
public class ListVendorsRestResponse  extends RestResponseBase {

    private ListVendorsResponse response;

    public ListVendorsResponse getResponse() {
        return response;
    }

    public void setResponse(ListVendorsResponse response) {
        this.response = response;
    }
}
