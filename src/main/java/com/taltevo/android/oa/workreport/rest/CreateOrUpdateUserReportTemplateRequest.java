/*
 * Builds the createOrUpdateUserReportTemplate request from its command and sets only the API path.
 * Unlike the template listing and apply requests, it registers no response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.CreateOrUpdateUserReportTemplateCommand;

public class CreateOrUpdateUserReportTemplateRequest extends RestRequestBase {

    public CreateOrUpdateUserReportTemplateRequest(Context context, CreateOrUpdateUserReportTemplateCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/createOrUpdateUserReportTemplate");
    }
}
