package com.taltevo.officeauto.rest.officeauto.workReport;

import com.taltevo.rest.RestResponseBase;

public class WorkReportUpdateWorkReportValRestResponse extends RestResponseBase {

    private mgmark.M_WorkReportUpdateWorkReportValRestResponse___response response;

    public mgmark.M_WorkReportUpdateWorkReportValRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WorkReportUpdateWorkReportValRestResponse___response response) {
        this.response = response;
    }
}
