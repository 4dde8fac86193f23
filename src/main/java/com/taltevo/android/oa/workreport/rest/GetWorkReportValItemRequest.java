/*
 * Builds the getWorkReportValItem request from a WorkReportValIdCommand and sets the endpoint path
 * and the WorkReportGetWorkReportValItemRestResponse class. It differs from the detail request
 * only in path and response type.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportGetWorkReportValItemRestResponse;
import com.taltevo.officeauto.rest.workReport.WorkReportValIdCommand;

public class GetWorkReportValItemRequest extends RestRequestBase {

    public GetWorkReportValItemRequest(Context context, WorkReportValIdCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/getWorkReportValItem");
        setResponseClazz(WorkReportGetWorkReportValItemRestResponse.class);
    }
}
