/*
 * Adds a RequestHandlePasswordCommandResponse payload to RestResponseBase; setResponse stores the
 * reference it receives and getResponse returns it, so the field is null until the setter runs.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.RequestHandlePasswordCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 请求处理密码的响应</li>
 * </ul>
 *
 */
public class UserRequestHandlePasswordRestResponse extends RestResponseBase {
    private RequestHandlePasswordCommandResponse response;

    public RequestHandlePasswordCommandResponse getResponse() {
        return response;
    }

    public void setResponse(RequestHandlePasswordCommandResponse response) {
        this.response = response;
    }
}
