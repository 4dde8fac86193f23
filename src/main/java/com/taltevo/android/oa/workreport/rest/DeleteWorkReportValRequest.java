/*
 * Builds the deleteWorkReportVal request from a WorkReportValIdCommand, the command type the
 * detail and item requests also take. Only the path is set.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.WorkReportValIdCommand;

public class DeleteWorkReportValRequest extends RestRequestBase {

    public DeleteWorkReportValRequest(Context context, WorkReportValIdCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/deleteWorkReportVal");
    }
}
