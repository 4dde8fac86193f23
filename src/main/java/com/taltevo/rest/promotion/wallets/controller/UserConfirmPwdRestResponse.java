/*
 * Extends RestResponseBase with a single ConfirmPwdResponse payload; setResponse keeps the
 * reference it is given and getResponse returns it, so both share one object.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.wallet.ConfirmPwdResponse;

/**
 * <ul>
 * <li>response: 返回结果</li>
 * </ul>
 *
 */
public class UserConfirmPwdRestResponse extends RestResponseBase {
    private ConfirmPwdResponse response;

    public ConfirmPwdResponse getResponse() {
        return response;
    }

    public void setResponse(ConfirmPwdResponse response) {
        this.response = response;
    }
}
