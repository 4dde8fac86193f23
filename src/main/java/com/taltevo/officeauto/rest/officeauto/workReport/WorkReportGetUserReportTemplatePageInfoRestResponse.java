package com.taltevo.officeauto.rest.officeauto.workReport;

import com.taltevo.rest.RestResponseBase;

/**
 * Untyped Object payload; callers must inspect and cast it themselves.
 */
public class WorkReportGetUserReportTemplatePageInfoRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
