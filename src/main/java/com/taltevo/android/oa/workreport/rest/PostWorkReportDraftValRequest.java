/*
 * Builds the postWorkReportDraftVal request from a PostWorkReportValCommand. Unlike the post and
 * update requests that share this command, it sets no response class.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.PostWorkReportValCommand;

public class PostWorkReportDraftValRequest extends RestRequestBase {

    public PostWorkReportDraftValRequest(Context context, PostWorkReportValCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/postWorkReportDraftVal");
    }
}
