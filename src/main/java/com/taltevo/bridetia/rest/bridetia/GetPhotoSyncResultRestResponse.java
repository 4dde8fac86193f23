package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for GetPhotoSyncResultResponse; the payload is null unless setResponse runs.
 */
public class GetPhotoSyncResultRestResponse extends RestResponseBase {

    private GetPhotoSyncResultResponse response;

    public GetPhotoSyncResultResponse getResponse() {
        return response;
    }

    public void setResponse(GetPhotoSyncResultResponse response) {
        this.response = response;
    }
}
