/*
 * Builds the listActiveWorkReports request from a ListWorkReportsCommand. It passes the context
 * and command to RestRequestBase, then sets the endpoint path and registers
 * WorkReportListActiveWorkReportsRestResponse as the response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListActiveWorkReportsRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsCommand;

public class ListActiveWorkReportsRequest extends RestRequestBase {

    public ListActiveWorkReportsRequest(Context context, ListWorkReportsCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/listActiveWorkReports");
        setResponseClazz(WorkReportListActiveWorkReportsRestResponse.class);
    }
}
