/*
 * Holds a nested RestResponse as the payload of a RestResponseBase reply; the getter returns
 * whatever reference the setter last stored, or null.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 绑定手机结果的响应</li>
 * </ul>
 *
 */
public class UserBindPhoneRestResponse extends RestResponseBase {
    private RestResponse response;

    public RestResponse getResponse() {
        return response;
    }

    public void setResponse(RestResponse response) {
        this.response = response;
    }
}
