/*
 * Wraps a List of BankNameCode as its response payload on top of RestResponseBase; the same list
 * instance moves through the setter and getter, and the field starts as null.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.bank.BankNameCode;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: GetUnionBankCodeRestResponse
 *
 */
public class GetUnionBankCodeRestResponse extends RestResponseBase {

    private List<BankNameCode> response;

    public List<BankNameCode> getResponse() {
        return response;
    }

    public void setResponse(List<BankNameCode> response) {
        this.response = response;
    }
}
