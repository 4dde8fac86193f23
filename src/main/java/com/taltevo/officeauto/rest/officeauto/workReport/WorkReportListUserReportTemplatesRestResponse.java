package com.taltevo.officeauto.rest.officeauto.workReport;

import com.taltevo.officeauto.rest.workReport.ListUserReportTemplatesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Templates come back as ListUserReportTemplatesResponse in response; null until setResponse
 * assigns it.
 */
public class WorkReportListUserReportTemplatesRestResponse extends RestResponseBase {

    private ListUserReportTemplatesResponse response;

    public ListUserReportTemplatesResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserReportTemplatesResponse response) {
        this.response = response;
    }
}
