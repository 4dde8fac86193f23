package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;

/**
 * Uses a fully qualified java.util.List of strings; it may be null rather than empty.
 */
public class IssueGetHistoryTagsRestResponse extends RestResponseBase {

    private java.util.List<String> response;

    public java.util.List<String> getResponse() {
        return response;
    }

    public void setResponse(java.util.List<String> response) {
        this.response = response;
    }
}
