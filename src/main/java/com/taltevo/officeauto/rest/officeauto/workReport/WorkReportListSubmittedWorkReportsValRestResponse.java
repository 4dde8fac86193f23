package com.taltevo.officeauto.rest.officeauto.workReport;

import com.taltevo.officeauto.rest.workReport.ListWorkReportsValResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Same ListWorkReportsValResponse payload as the received list response; null until set.
 */
public class WorkReportListSubmittedWorkReportsValRestResponse extends RestResponseBase {

    private ListWorkReportsValResponse response;

    public ListWorkReportsValResponse getResponse() {
        return response;
    }

    public void setResponse(ListWorkReportsValResponse response) {
        this.response = response;
    }
}
