/*
 * Holds a List of BankCardDTO as its response payload on top of RestResponseBase; the caller's
 * list instance is stored and returned by reference, and it is null until set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.BankCardDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: QueryUserBankCardsRestResponse
 *
 */
public class QueryUserBankCardsRestResponse  extends RestResponseBase {

    private List<BankCardDTO> response;

    public List<BankCardDTO> getResponse() {
        return response;
    }

    public void setResponse(List<BankCardDTO> response) {
        this.response = response;
    }
}
