package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.ListTaskCategoriesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListTaskCategoriesResponse, which is null until set and returned by reference.
 */
public class PmtaskListTaskCategoriesRestResponse extends RestResponseBase {

    private ListTaskCategoriesResponse response;

    public ListTaskCategoriesResponse getResponse() {
        return response;
    }

    public void setResponse(ListTaskCategoriesResponse response) {
        this.response = response;
    }
}
