package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.issues.IssueGetIssueByIdRestResponse;
import com.taltevo.rest.issues.GetIssueByIdCommand;

/**
 * Posts the command to getIssueById; the reply is read as IssueGetIssueByIdRestResponse.
 */
public class GetIssueByIdRequest extends RestRequestBase {

    public GetIssueByIdRequest(Context context, GetIssueByIdCommand command) {
        super(context, command);
        setApi("/evh/issue/getIssueById");
        setResponseClazz(IssueGetIssueByIdRestResponse.class);
    }
}
