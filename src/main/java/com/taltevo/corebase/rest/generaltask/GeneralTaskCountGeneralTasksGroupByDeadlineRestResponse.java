package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.CountGeneralTasksGroupByDeadlineResponse;

/**
 * Payload is a CountGeneralTasksGroupByDeadlineResponse object, distinct from the plain count
 * response; it is null until set.
 */
public class GeneralTaskCountGeneralTasksGroupByDeadlineRestResponse extends RestResponseBase {

    private CountGeneralTasksGroupByDeadlineResponse response;

    public CountGeneralTasksGroupByDeadlineResponse getResponse() {
        return response;
    }

    public void setResponse(CountGeneralTasksGroupByDeadlineResponse response) {
        this.response = response;
    }
}
