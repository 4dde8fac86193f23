package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.issues.IssueUpdateIssueStatusRestResponse;
import com.taltevo.rest.issues.UpdateIssueStatusCommand;

/**
 * Posts the command to updateIssueStatus; the reply is read as IssueUpdateIssueStatusRestResponse.
 */
public class UpdateIssueStatusRequest extends RestRequestBase {

    public UpdateIssueStatusRequest(Context context, UpdateIssueStatusCommand command) {
        super(context, command);
        setApi("/evh/issue/updateIssueStatus");
        setResponseClazz(IssueUpdateIssueStatusRestResponse.class);
    }
}
