/*
 * Builds the getUserReportTemplatePageInfo request. The constructor passes the context and a
 * GetUserReportTemplatePageInfoCommand to RestRequestBase, sets the endpoint path, and registers
 * WorkReportGetUserReportTemplatePageInfoRestResponse as the response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportGetUserReportTemplatePageInfoRestResponse;
import com.taltevo.officeauto.rest.workReport.GetUserReportTemplatePageInfoCommand;

public class GetUserReportTemplatePageInfoRequest extends RestRequestBase {

    public GetUserReportTemplatePageInfoRequest(Context context, GetUserReportTemplatePageInfoCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/getUserReportTemplatePageInfo");
        setResponseClazz(WorkReportGetUserReportTemplatePageInfoRestResponse.class);
    }
}
