package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.ListGeneralTasksResponse;

/**
 * Payload is a ListGeneralTasksResponse wrapper, not a raw list; it is null until setResponse
 * runs.
 */
public class GeneralTaskListGeneralTasksRestResponse extends RestResponseBase {

    private ListGeneralTasksResponse response;

    public ListGeneralTasksResponse getResponse() {
        return response;
    }

    public void setResponse(ListGeneralTasksResponse response) {
        this.response = response;
    }
}
