/*
 * Wraps a ListDeviceAllFieldsResponse as the payload on top of RestResponseBase;
 * OpListDeviceCategoryFieldsRestResponse wraps the same payload type.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

public class OpListDeviceAllFieldsRestResponse extends RestResponseBase {
    private ListDeviceAllFieldsResponse response;

    public ListDeviceAllFieldsResponse getResponse() {
        return response;
    }

    public void setResponse(ListDeviceAllFieldsResponse response) {
        this.response = response;
    }
}
