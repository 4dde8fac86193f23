/*
 * Wraps a ListDeviceCheckItemsResponse, which holds a page of check items, as the payload on top
 * of RestResponseBase.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

public class OpListDeviceCategoryCheckItemsRestResponse extends RestResponseBase {
    private ListDeviceCheckItemsResponse response;

    public ListDeviceCheckItemsResponse getResponse() {
        return response;
    }

    public void setResponse(ListDeviceCheckItemsResponse response) {
        this.response = response;
    }
}
