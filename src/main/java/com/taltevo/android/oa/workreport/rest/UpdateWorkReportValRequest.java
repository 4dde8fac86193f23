/*
 * Builds the updateWorkReportVal request from the same PostWorkReportValCommand used for posting.
 * It sets the update path and registers WorkReportUpdateWorkReportValRestResponse as the response
 * class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportUpdateWorkReportValRestResponse;
import com.taltevo.officeauto.rest.workReport.PostWorkReportValCommand;

public class UpdateWorkReportValRequest extends RestRequestBase {

    public UpdateWorkReportValRequest(Context context, PostWorkReportValCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/updateWorkReportVal");
        setResponseClazz(WorkReportUpdateWorkReportValRestResponse.class);
    }
}
