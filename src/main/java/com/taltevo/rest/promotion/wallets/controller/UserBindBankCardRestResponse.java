/*
 * Adds a BindBankCardCommandResponse payload to RestResponseBase so a bank-card binding result can
 * be returned; setResponse stores the reference and getResponse returns it, null if never set.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.BindBankCardCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回绑定银行卡响应</li>
 * </ul>
 *
 */
public class UserBindBankCardRestResponse extends RestResponseBase {
    private BindBankCardCommandResponse response;

    public BindBankCardCommandResponse getResponse() {
        return response;
    }

    public void setResponse(BindBankCardCommandResponse response) {
        this.response = response;
    }
}
