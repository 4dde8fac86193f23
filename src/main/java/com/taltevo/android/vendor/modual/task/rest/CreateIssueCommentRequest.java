package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.issues.IssueCreateIssueCommentRestResponse;
import com.taltevo.rest.issues.CreateIssueCommentCommand;

/**
 * Posts the comment command to createIssueComment; the reply is read as
 * IssueCreateIssueCommentRestResponse.
 */
public class CreateIssueCommentRequest extends RestRequestBase {

    public CreateIssueCommentRequest(Context context, CreateIssueCommentCommand command) {
        super(context, command);
        setApi("/evh/issue/createIssueComment");
        setResponseClazz(IssueCreateIssueCommentRestResponse.class);
    }
}
