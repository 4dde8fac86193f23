/*
 * Builds the markWorkReportsValReading request from a WorkReportOrgIdCommand, the command the
 * unread-count request also takes. Only the path is set, with no response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.WorkReportOrgIdCommand;

public class MarkWorkReportsValReadingRequest extends RestRequestBase {

    public MarkWorkReportsValReadingRequest(Context context, WorkReportOrgIdCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/markWorkReportsValReading");
    }
}
