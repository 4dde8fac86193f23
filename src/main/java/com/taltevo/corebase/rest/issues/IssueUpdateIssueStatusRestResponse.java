package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.issues.IssueDTO;

/**
 * Returns the whole IssueDTO after a status change, not only the status.
 */
public class IssueUpdateIssueStatusRestResponse extends RestResponseBase {

    private IssueDTO response;

    public IssueDTO getResponse() {
        return response;
    }

    public void setResponse(IssueDTO response) {
        this.response = response;
    }
}
