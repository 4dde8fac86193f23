/*
 * Holds a SearchTasksResponse payload on its own RestResponseBase subtype, using the same field
 * shape as the authenticated search response.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.SearchTasksResponse;
import com.taltevo.rest.RestResponseBase;

public class PmtaskSearchTasksWithoutAuthRestResponse extends RestResponseBase {
    /**
     * Null until set, and getResponse hands back the reference last stored.
     */
    private SearchTasksResponse response;

    public SearchTasksResponse getResponse() {
        return response;
    }

    public void setResponse(SearchTasksResponse response) {
        this.response = response;
    }
}
