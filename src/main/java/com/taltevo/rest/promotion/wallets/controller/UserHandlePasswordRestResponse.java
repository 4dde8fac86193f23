/*
 * Adds a HandlePasswordCommandResponse payload to RestResponseBase; setResponse stores the
 * reference and getResponse returns it unchanged, so no copy is made and null stays null.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.HandlePasswordCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 处理密码的响应</li>
 * </ul>
 *
 */
public class UserHandlePasswordRestResponse extends RestResponseBase {
    private HandlePasswordCommandResponse response;

    public HandlePasswordCommandResponse getResponse() {
        return response;
    }

    public void setResponse(HandlePasswordCommandResponse response) {
        this.response = response;
    }
}
