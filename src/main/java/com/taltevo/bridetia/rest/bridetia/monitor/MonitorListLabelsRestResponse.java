package com.taltevo.bridetia.rest.bridetia.monitor;

import com.taltevo.rest.RestResponseBase;

/**
 * response stays null until set, so check it before reading dtos.
 */
public class MonitorListLabelsRestResponse extends RestResponseBase {

    private ListCameraLabelResponse response;

    public ListCameraLabelResponse getResponse() {
        return response;
    }

    public void setResponse(ListCameraLabelResponse response) {
        this.response = response;
    }
}
