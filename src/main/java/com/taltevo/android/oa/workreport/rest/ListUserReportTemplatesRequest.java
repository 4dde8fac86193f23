/*
 * Builds the listUserReportTemplates request. The constructor passes the context and a
 * ListUserReportTemplatesCommand to RestRequestBase, sets the endpoint path, and registers
 * WorkReportListUserReportTemplatesRestResponse as the response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListUserReportTemplatesRestResponse;
import com.taltevo.officeauto.rest.workReport.ListUserReportTemplatesCommand;

public class ListUserReportTemplatesRequest extends RestRequestBase {

    public ListUserReportTemplatesRequest(Context context, ListUserReportTemplatesCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/listUserReportTemplates");
        setResponseClazz(WorkReportListUserReportTemplatesRestResponse.class);
    }
}
