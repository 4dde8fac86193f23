/*
 * Wraps a RequestToBindBankCardCommandResponse as the payload of a RestResponseBase reply; the
 * field starts null, setResponse stores the given reference, and getResponse returns that same
 * object.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.RequestToBindBankCardCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回请求绑银行卡响应</li>
 * </ul>
 *
 */
public class UserRequestToBindBankCardRestResponse extends RestResponseBase {
    private RequestToBindBankCardCommandResponse response;

    public RequestToBindBankCardCommandResponse getResponse() {
        return response;
    }

    public void setResponse(RequestToBindBankCardCommandResponse response) {
        this.response = response;
    }
}
