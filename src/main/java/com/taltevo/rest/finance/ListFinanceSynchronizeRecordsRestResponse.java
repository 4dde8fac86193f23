/*
 * Extends RestResponseBase and carries a ListFinanceVoucherSynchronizeRecordsResponse as its
 * payload. The payload stays null until setResponse stores it by reference.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

/**
 *   <p>获取同步推送状态列表</p>
 */
public class ListFinanceSynchronizeRecordsRestResponse extends RestResponseBase{

    private ListFinanceVoucherSynchronizeRecordsResponse response;

    public ListFinanceVoucherSynchronizeRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListFinanceVoucherSynchronizeRecordsResponse response) {
        this.response = response;
    }
}
