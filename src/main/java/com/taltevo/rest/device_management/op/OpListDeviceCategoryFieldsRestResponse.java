/*
 * Wraps a ListDeviceAllFieldsResponse as the payload on top of RestResponseBase, the same payload
 * type that OpListDeviceAllFieldsRestResponse uses.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

public class OpListDeviceCategoryFieldsRestResponse extends RestResponseBase {
    private ListDeviceAllFieldsResponse response;

    public ListDeviceAllFieldsResponse getResponse() {
        return response;
    }

    public void setResponse(ListDeviceAllFieldsResponse response) {
        this.response = response;
    }
}
