/*
 * REST envelope extending RestResponseBase whose payload is a TakeDeviceTasksResponse holding the
 * batch success and failure counts.
 */
package com.taltevo.rest.device_management;

import com.taltevo.rest.RestResponseBase;

public class TakeDeviceTasksRestResponse extends RestResponseBase {

    private TakeDeviceTasksResponse response;

    public TakeDeviceTasksResponse getResponse() {
        return response;
    }

    public void setResponse(TakeDeviceTasksResponse response) {
        this.response = response;
    }
}
