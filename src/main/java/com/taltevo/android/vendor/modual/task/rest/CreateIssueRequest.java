package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.issues.IssueCreateIssueRestResponse;
import com.taltevo.rest.issues.CreateIssueCommand;

/**
 * Posts the command to createIssue; the reply is read as IssueCreateIssueRestResponse.
 */
public class CreateIssueRequest extends RestRequestBase {

    public CreateIssueRequest(Context context, CreateIssueCommand command) {
        super(context, command);
        setApi("/evh/issue/createIssue");
        setResponseClazz(IssueCreateIssueRestResponse.class);
    }
}
