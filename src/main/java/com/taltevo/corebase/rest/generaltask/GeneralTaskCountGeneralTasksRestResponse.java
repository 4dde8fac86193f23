package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.CountGeneralTasksResponse;

/**
 * Payload is a CountGeneralTasksResponse object rather than a bare number; null until set.
 */
public class GeneralTaskCountGeneralTasksRestResponse extends RestResponseBase {

    private CountGeneralTasksResponse response;

    public CountGeneralTasksResponse getResponse() {
        return response;
    }

    public void setResponse(CountGeneralTasksResponse response) {
        this.response = response;
    }
}
