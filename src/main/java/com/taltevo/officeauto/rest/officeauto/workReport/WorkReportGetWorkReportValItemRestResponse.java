package com.taltevo.officeauto.rest.officeauto.workReport;

import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Item lookup also returns a whole WorkReportValDTO, like the detail response.
 */
public class WorkReportGetWorkReportValItemRestResponse extends RestResponseBase {

    private WorkReportValDTO response;

    public WorkReportValDTO getResponse() {
        return response;
    }

    public void setResponse(WorkReportValDTO response) {
        this.response = response;
    }
}
