/*
 * Wraps a ListBizSystemsResponse payload on top of RestResponseBase; the setter stores the given
 * reference unchanged, and the getter returns that object, or null if it was never set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.bizSystem.ListBizSystemsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: ListBizSystemsRestResponse
 *
 */
public class ListBizSystemsRestResponse  extends RestResponseBase {

    private ListBizSystemsResponse response;

    public ListBizSystemsResponse getResponse() {
        return response;
    }

    public void setResponse(ListBizSystemsResponse response) {
        this.response = response;
    }
}
