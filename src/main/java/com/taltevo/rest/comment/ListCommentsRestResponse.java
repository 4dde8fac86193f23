package com.taltevo.rest.comment;

import com.taltevo.rest.RestResponseBase;

/**
 * response has no setter, so only reflection fills it; otherwise it is null.
 */
public class ListCommentsRestResponse extends RestResponseBase {

    private ListCommentsResponse response;

    public ListCommentsResponse getResponse() {
        return response;
    }
}
