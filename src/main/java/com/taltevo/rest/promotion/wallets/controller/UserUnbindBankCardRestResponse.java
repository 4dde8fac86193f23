/*
 * Adds a BankCardCommandResponse payload to RestResponseBase; setResponse stores the given
 * reference and getResponse returns that same object, or null if nothing was set.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.BankCardCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 解绑的银行卡信息</li>
 * </ul>
 *
 */
public class UserUnbindBankCardRestResponse extends RestResponseBase {
    private BankCardCommandResponse response;

    public BankCardCommandResponse getResponse() {
        return response;
    }

    public void setResponse(BankCardCommandResponse response) {
        this.response = response;
    }
}
