/*
 * Extends RestResponseBase with a ListFinanceVoucherFormsResponse payload, which stays null until
 * setResponse stores it by reference.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

/**
 * <p>查询金蝶凭证模板列表</p>
 */
public class ListFinanceVoucherFormsRestResponse extends RestResponseBase {
    private ListFinanceVoucherFormsResponse response;

    public ListFinanceVoucherFormsResponse getResponse() {
        return response;
    }

    public void setResponse(ListFinanceVoucherFormsResponse response) {
        this.response = response;
    }
}
