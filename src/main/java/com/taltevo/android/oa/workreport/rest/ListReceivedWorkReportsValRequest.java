/*
 * Builds the listReceivedWorkReportsVal request from a ListWorkReportsValCommand, the same command
 * type the submitted-list request takes. The constructor sets the endpoint path and registers
 * WorkReportListReceivedWorkReportsValRestResponse as the response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListReceivedWorkReportsValRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValCommand;

public class ListReceivedWorkReportsValRequest extends RestRequestBase {

    public ListReceivedWorkReportsValRequest(Context context, ListWorkReportsValCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/listReceivedWorkReportsVal");
        setResponseClazz(WorkReportListReceivedWorkReportsValRestResponse.class);
    }
}
