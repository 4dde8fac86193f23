package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.issues.IssueUpdateIssueRestResponse;
import com.taltevo.rest.issues.UpdateIssueCommand;

/**
 * Posts the command to updateIssue; the reply is read as IssueUpdateIssueRestResponse.
 */
public class UpdateIssueRequest extends RestRequestBase {

    public UpdateIssueRequest(Context context, UpdateIssueCommand command) {
        super(context, command);
        setApi("/evh/issue/updateIssue");
        setResponseClazz(IssueUpdateIssueRestResponse.class);
    }
}
