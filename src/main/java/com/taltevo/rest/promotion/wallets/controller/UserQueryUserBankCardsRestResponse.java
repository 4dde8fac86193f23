/*
 * Carries one BankCardDTO as the payload of a RestResponseBase reply; the getter and setter read
 * and write that single reference directly.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.BankCardDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 用户银行卡信息</li>
 * </ul>
 *
 */
public class UserQueryUserBankCardsRestResponse extends RestResponseBase {
    private BankCardDTO response;

    public BankCardDTO getResponse() {
        return response;
    }

    public void setResponse(BankCardDTO response) {
        this.response = response;
    }
}
