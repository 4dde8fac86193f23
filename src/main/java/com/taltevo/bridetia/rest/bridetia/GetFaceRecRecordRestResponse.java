package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for GetFaceRecRecordResponse; getResponse is null unless a payload is set.
 */
public class GetFaceRecRecordRestResponse extends RestResponseBase {

    private GetFaceRecRecordResponse response;

    public GetFaceRecRecordResponse getResponse() {
        return response;
    }

    public void setResponse(GetFaceRecRecordResponse response) {
        this.response = response;
    }
}
