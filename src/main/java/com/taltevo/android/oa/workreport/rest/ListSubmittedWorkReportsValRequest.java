/*
 * Builds the listSubmittedWorkReportsVal request from a ListWorkReportsValCommand, which it shares
 * with the received-list request. Only the endpoint path and the
 * WorkReportListSubmittedWorkReportsValRestResponse class set here tell the two apart.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListSubmittedWorkReportsValRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValCommand;

public class ListSubmittedWorkReportsValRequest extends RestRequestBase {

    public ListSubmittedWorkReportsValRequest(Context context, ListWorkReportsValCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/listSubmittedWorkReportsVal");
        setResponseClazz(WorkReportListSubmittedWorkReportsValRestResponse.class);
    }
}
