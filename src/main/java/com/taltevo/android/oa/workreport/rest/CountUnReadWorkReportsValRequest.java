/*
 * Builds the countUnReadWorkReportsVal request from a WorkReportOrgIdCommand and sets its API path
 * and response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.WorkReportOrgIdCommand;

public class CountUnReadWorkReportsValRequest extends RestRequestBase {

    public CountUnReadWorkReportsValRequest(Context context, WorkReportOrgIdCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/countUnReadWorkReportsVal");
        // CountUnReadWorkReportsValRestResponse is not imported, so it resolves from this same
        // package.
        setResponseClazz(CountUnReadWorkReportsValRestResponse.class);
    }
}
