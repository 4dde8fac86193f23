/*
 * Builds the deleteUserReportTemplate request from a DeleteUserReportTemplateCommand. Only the API
 * path is set, and no response class is registered.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.DeleteUserReportTemplateCommand;

public class DeleteUserReportTemplateRequest extends RestRequestBase {

    public DeleteUserReportTemplateRequest(Context context, DeleteUserReportTemplateCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/deleteUserReportTemplate");
    }
}
