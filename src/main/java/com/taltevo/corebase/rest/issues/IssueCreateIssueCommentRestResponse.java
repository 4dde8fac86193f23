package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.issues.IssueOperationRecordDTO;

/**
 * Adding a comment returns an IssueOperationRecordDTO, not the IssueDTO itself.
 */
public class IssueCreateIssueCommentRestResponse extends RestResponseBase {

    private IssueOperationRecordDTO response;

    public IssueOperationRecordDTO getResponse() {
        return response;
    }

    public void setResponse(IssueOperationRecordDTO response) {
        this.response = response;
    }
}
