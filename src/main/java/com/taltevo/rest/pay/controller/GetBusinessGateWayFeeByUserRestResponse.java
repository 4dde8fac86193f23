/*
 * Holds one GetBusinessGateWayFeeResponse as the response payload of this RestResponseBase
 * subclass; the plain setter stores the reference unchanged, and the getter returns it, or null if
 * it was never set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.GetBusinessGateWayFeeResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetBusinessGateWayFeeByUserRestResponse
 *
 */
public class GetBusinessGateWayFeeByUserRestResponse extends RestResponseBase {

    private GetBusinessGateWayFeeResponse response;

    public GetBusinessGateWayFeeResponse getResponse() {
        return response;
    }

    public void setResponse(GetBusinessGateWayFeeResponse response) {
        this.response = response;
    }
}
