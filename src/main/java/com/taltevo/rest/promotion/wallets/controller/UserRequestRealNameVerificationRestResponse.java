/*
 * Holds a nested RestResponse as the payload of a RestResponseBase reply; setResponse stores the
 * reference and getResponse returns it, null by default.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 实名认证结果的响应</li>
 * </ul>
 *
 */
public class UserRequestRealNameVerificationRestResponse extends RestResponseBase {
    private RestResponse response;

    public RestResponse getResponse() {
        return response;
    }

    public void setResponse(RestResponse response) {
        this.response = response;
    }
}
