/*
 * Wraps a ListDeviceCategoriesResponse, a page of categories with an anchor and total, as the
 * payload on top of RestResponseBase.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

public class OpListThirdLevelNodesRestResponse extends RestResponseBase {
    private ListDeviceCategoriesResponse response;

    public ListDeviceCategoriesResponse getResponse() {
        return response;
    }

    public void setResponse(ListDeviceCategoriesResponse response) {
        this.response = response;
    }
}
