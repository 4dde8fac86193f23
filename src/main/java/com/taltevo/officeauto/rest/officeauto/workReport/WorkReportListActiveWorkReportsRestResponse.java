package com.taltevo.officeauto.rest.officeauto.workReport;

import com.taltevo.officeauto.rest.workReport.ListWorkReportsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries ListWorkReportsResponse, not the Val list type used by received and submitted.
 */
public class WorkReportListActiveWorkReportsRestResponse extends RestResponseBase {

    private ListWorkReportsResponse response;

    public ListWorkReportsResponse getResponse() {
        return response;
    }

    public void setResponse(ListWorkReportsResponse response) {
        this.response = response;
    }
}
