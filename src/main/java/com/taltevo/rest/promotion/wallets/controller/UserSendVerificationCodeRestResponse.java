/*
 * Extends RestResponseBase with a nested RestResponse payload; getResponse returns whatever
 * reference setResponse last stored, or null if it never ran.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 是否发送成功</li>
 * </ul>
 *
 */
public class UserSendVerificationCodeRestResponse extends RestResponseBase {
    private RestResponse response;

    public RestResponse getResponse() {
        return response;
    }

    public void setResponse(RestResponse response) {
        this.response = response;
    }
}
