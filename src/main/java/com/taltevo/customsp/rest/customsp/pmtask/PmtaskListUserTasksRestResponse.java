/*
 * Wraps a ListUserTasksResponse payload in a RestResponseBase subtype, exposing it through a plain
 * getter and setter pair.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.ListUserTasksResponse;
import com.taltevo.rest.RestResponseBase;

public class PmtaskListUserTasksRestResponse extends RestResponseBase {
    /**
     * Stays null until setResponse is called, and the setter stores the given reference without
     * copying it.
     */
    private ListUserTasksResponse response;

    public ListUserTasksResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserTasksResponse response) {
        this.response = response;
    }
}
