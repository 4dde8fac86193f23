/*
 * Builds the postWorkReportVal request from a PostWorkReportValCommand, which the draft and update
 * requests also take. The constructor sets the endpoint path and registers
 * WorkReportPostWorkReportValRestResponse as the response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportPostWorkReportValRestResponse;
import com.taltevo.officeauto.rest.workReport.PostWorkReportValCommand;

public class PostWorkReportValRequest extends RestRequestBase {

    public PostWorkReportValRequest(Context context, PostWorkReportValCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/postWorkReportVal");
        setResponseClazz(WorkReportPostWorkReportValRestResponse.class);
    }
}
