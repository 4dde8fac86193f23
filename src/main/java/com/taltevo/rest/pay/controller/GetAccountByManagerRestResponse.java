/*
 * Carries a List of AccountDTO as its response payload; the list reference is stored and returned
 * unchanged, so callers share the same list, and it is null until set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.account.AccountDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: GetAccountByManagerRestResponse
 *
 */
public class GetAccountByManagerRestResponse  extends RestResponseBase {

    private List<AccountDTO> response;

    public List<AccountDTO> getResponse() {
        return response;
    }

    public void setResponse(List<AccountDTO> response) {
        this.response = response;
    }
}
