/*
 * Response envelope built on RestResponseBase whose payload is a ListContractEarlyWarningResponse
 * from the statistic package; the empty constructor leaves it null until setResponse assigns it,
 * and no other state is held.
 */
package com.taltevo.rest.contract.reportForm;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contract.statistic.ListContractEarlyWarningResponse;

public class ReportFormContractStaticsEarlyWarningRestResponse extends RestResponseBase {
    private ListContractEarlyWarningResponse response;

    public ReportFormContractStaticsEarlyWarningRestResponse() {
    }

    public ListContractEarlyWarningResponse getResponse() {
        return response;
    }

    public void setResponse(ListContractEarlyWarningResponse response) {
        this.response = response;
    }
}
