package com.taltevo.officeauto.rest.officeauto.workReport;

import com.taltevo.rest.RestResponseBase;

public class WorkReportGetUserReportTemplatePageInfoRestResponse extends RestResponseBase {

    private mgmark.M_WorkReportGetUserReportTemplatePageInfoRestResponse___response response;

    public mgmark.M_WorkReportGetUserReportTemplatePageInfoRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WorkReportGetUserReportTemplatePageInfoRestResponse___response response) {
        this.response = response;
    }
}
