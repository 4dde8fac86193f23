/*
 * Declares the request for the applyUserReportTemplate endpoint. The constructor passes the
 * context and an ApplyUserReportTemplateCommand to RestRequestBase, sets the origin API path, and
 * registers WorkReportApplyUserReportTemplateRestResponse as the response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportApplyUserReportTemplateRestResponse;
import com.taltevo.officeauto.rest.workReport.ApplyUserReportTemplateCommand;

public class ApplyUserReportTemplateRequest extends RestRequestBase {

    public ApplyUserReportTemplateRequest(Context context, ApplyUserReportTemplateCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/applyUserReportTemplate");
        setResponseClazz(WorkReportApplyUserReportTemplateRestResponse.class);
    }
}
