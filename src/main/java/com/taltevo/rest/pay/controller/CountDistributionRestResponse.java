/*
 * Carries a CountDistributionResponse in its response field alongside what RestResponseBase
 * defines; the plain getter and setter pass the same reference through, and the field is null by
 * default.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.CountDistributionResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: CountDistributionRestResponse
 *
 */
public class CountDistributionRestResponse extends RestResponseBase {

    private CountDistributionResponse response;

    public CountDistributionResponse getResponse() {
        return response;
    }

    public void setResponse(CountDistributionResponse response) {
        this.response = response;
    }
}
