/*
 * Wraps a SearchTasksResponse payload in a RestResponseBase subtype, exposed through one getter
 * and setter.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.SearchTasksResponse;
import com.taltevo.rest.RestResponseBase;

public class PmtaskSearchTasksRestResponse extends RestResponseBase {
    /**
     * Stays null until setResponse runs, and the setter keeps the caller's reference as is.
     */
    private SearchTasksResponse response;

    public SearchTasksResponse getResponse() {
        return response;
    }

    public void setResponse(SearchTasksResponse response) {
        this.response = response;
    }
}
