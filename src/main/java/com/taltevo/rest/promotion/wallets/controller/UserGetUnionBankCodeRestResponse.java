/*
 * Carries a List of BankNameCode on a RestResponseBase reply; the list is stored by reference, so
 * the getter and any caller holding it see one list.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.bank.BankNameCode;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * <ul>
 * <li>response: 银行列表</li>
 * </ul>
 *
 */
public class UserGetUnionBankCodeRestResponse extends RestResponseBase {
    private List<BankNameCode> response;

    public List<BankNameCode> getResponse() {
        return response;
    }

    public void setResponse(List<BankNameCode> response) {
        this.response = response;
    }
}
